// The app's name for androidx.core's WindowInsetsCompat (served): an alias, not a copy.
package viewsupport

typealias ViewInsets = androidx.core.view.WindowInsetsCompat
