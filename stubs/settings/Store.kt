// Stand-in for the per-app locale store that the merged CaptureLambda updates on configuration changes.
package settings

import android.content.Context
import android.content.SharedPreferences
import androidx.core.os.LocaleListCompat
import java.util.Locale

class StorePrefs(val prefs: SharedPreferences) {
    fun locale(): Locale = Locale.forLanguageTag(prefs.getString("locale_key", null) ?: Locale.getDefault().toLanguageTag())
}

class Store(val prefs: StorePrefs) {
    var value: Any? = null

    fun apply(context: Context, value: Any?) {
        val locale = (value as? LocaleListCompat)?.get(0) ?: return
        viewmodel.PlaylistViewModel.apply(context, locale)
    }
}
