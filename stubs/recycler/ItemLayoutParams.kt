// The app's name for RecyclerView.LayoutParams (served): an alias.
package recycler

typealias ItemLayoutParams = androidx.recyclerview.widget.RecyclerView.LayoutParams
