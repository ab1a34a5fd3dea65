// The app's names for androidx.core's window-insets listener and insets (served): aliases.
package insets

typealias InsetsListener = androidx.core.view.OnApplyWindowInsetsListener
typealias WindowInsetsWrapper = androidx.core.view.WindowInsetsCompat
