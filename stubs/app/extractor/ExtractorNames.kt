// The copied media3 PS binary-search seeker's types: the input is media3's ExtractorInput (served); the seek result and
// the searcher interface stand in for media3's BinarySearchSeeker types, whose result constructor is private.
package app.extractor

typealias Input = androidx.media3.extractor.ExtractorInput

class Seek(@JvmField val type: Int, @JvmField val timestamp: Long, @JvmField val position: Long) {
    companion object {
        @JvmField val UNSET = Seek(-3, -9223372036854775807L, -1L)
    }
}

interface TimestampSearch {
    fun searchForTimestamp(input: Input, bytesToSearch: Long): Seek
    fun onSeekFinished()
}
