// The copied appcompat code's names for androidx.core's window-insets API (served): aliases and thin adapters.
package views

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import java.util.WeakHashMap

typealias InsetsListener = androidx.core.view.OnApplyWindowInsetsListener
typealias SystemInsets = WindowInsetsCompat

object RootInsets {
    @JvmStatic fun get(view: View): WindowInsetsCompat? = ViewCompat.getRootWindowInsets(view)
}

object ViewSupport {
    @JvmField val viewMap = WeakHashMap<View, Any?>()
    @JvmStatic fun dispatchInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat = ViewCompat.onApplyWindowInsets(view, insets)
}
