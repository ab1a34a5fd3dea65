// The app's name for media3's CuesWithTiming (served): an alias, not a copy.
package subtitles

typealias TimedCues = androidx.media3.extractor.text.CuesWithTiming
