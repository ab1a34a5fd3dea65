// The app's name for media3's Loader.Loadable (served): an alias, not a copy.
package loading

typealias LoadTask = androidx.media3.exoplayer.upstream.Loader.Loadable
