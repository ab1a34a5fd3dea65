// The app's name for media3's ParsableByteArray (served): an alias.
package bytes

typealias ParsableBytes = androidx.media3.common.util.ParsableByteArray
