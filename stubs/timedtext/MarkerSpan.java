// Stand-in for media3's TTML deleted-text marker span (package-private in media3-extractor).
package timedtext;

public class MarkerSpan {
}
