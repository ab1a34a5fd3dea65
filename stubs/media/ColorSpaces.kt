// The app's name for media3's ColorInfo (served), whose static helpers map ISO colour codes: an alias.
package media

typealias ColorSpaces = androidx.media3.common.ColorInfo
