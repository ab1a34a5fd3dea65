// The copied locale helper: reads a configuration's locales with androidx.core's ConfigurationCompat.
package locales

import android.content.res.Configuration
import androidx.core.os.ConfigurationCompat
import androidx.core.os.LocaleListCompat

object LocaleUtils {
    @JvmStatic fun convert(configuration: Configuration): LocaleListCompat = ConfigurationCompat.getLocales(configuration)
}
