// The copied media3 HLS code's names: media3's HLS playlists (served) and the parser factory as the copy names it.
package playlist

typealias MediaPlaylist = androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist
typealias MultivariantPlaylist = androidx.media3.exoplayer.hls.playlist.HlsMultivariantPlaylist

interface PlaylistParserFactory {
    fun createParser(multivariantPlaylist: MultivariantPlaylist, previousPlaylist: MediaPlaylist?): parsing.ManifestParser
    fun createDefaultParser(): parsing.ManifestParser
}
