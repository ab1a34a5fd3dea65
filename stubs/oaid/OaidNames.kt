// Stand-ins for the renamed Huawei OAID settings helpers used by the merged app.dispatch2.TaskDispatcher
// (kinds 20-23); the Huawei SDK is not served, so no OAID can be read.
package oaid

import android.content.ContentResolver
import android.content.Context
import android.widget.TextView

class OpenDeviceException(message: String) : Exception(message)

object OaidUtil {
    @JvmStatic
    @Throws(OpenDeviceException::class)
    fun getOaid(context: Context): String = throw OpenDeviceException("OAID is unavailable")
}

object OaidSettings {
    @JvmStatic
    fun write(resolver: ContentResolver, value: String, limitTracking: String) {
    }
}

interface OaidAction {
    fun perform()
}

/** The OAID settings screen a refresh updates. */
abstract class OaidScreen : android.app.Activity() {
    lateinit var oaidView: TextView
}

class OaidRefresher(@JvmField val owner: OaidScreen)
