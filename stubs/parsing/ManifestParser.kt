// The copied media3 code's name for ParsingLoadable.Parser (served).
package parsing

typealias ManifestParser = androidx.media3.exoplayer.upstream.ParsingLoadable.Parser<Any?>
