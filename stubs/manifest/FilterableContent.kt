// The copied media3 code's name for FilterableManifest (served).
package manifest

typealias FilterableContent = androidx.media3.exoplayer.offline.FilterableManifest<Any?>
