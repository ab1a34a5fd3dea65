// The copied media3 extractor factory's name for media3's Extractor (served).
package extractor

typealias ContainerExtractor = androidx.media3.extractor.Extractor
