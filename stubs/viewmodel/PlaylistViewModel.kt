// Stand-in for the per-app locale helper that the merged CaptureLambda calls: applies a locale to a context's resources.
package viewmodel

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

class PlaylistViewModel {
    companion object {
        @JvmStatic fun apply(context: Context, locale: Locale) {
            val resources = context.resources
            val configuration = Configuration(resources.configuration)
            configuration.setLocale(locale)
            @Suppress("DEPRECATION")
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
    }
}
