// The app's names for media3 extractor classes (served): aliases, not copies.
package extractor

typealias ChunkTable = androidx.media3.extractor.ChunkIndex
typealias CryptoInfo = androidx.media3.extractor.TrackOutput.CryptoData
typealias StreamInput = androidx.media3.extractor.ExtractorInput
typealias UnseekableMap = androidx.media3.extractor.SeekMap.Unseekable
