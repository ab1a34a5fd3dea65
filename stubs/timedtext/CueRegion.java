// Stand-in for media3's TTML region (package-private in media3-extractor).
package timedtext;

public class CueRegion {
    public float position;
    public float line;
    public int lineType;
    public int lineAnchor;
    public float width;
    public float height;
    public int textSizeType;
    public float textSize;
    public int verticalType;
}
