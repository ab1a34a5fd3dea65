// Stand-in for the Cue builder state the merged TTML role writes directly (media3's Cue.Builder has setters only).
package cues;

public class TextCueBuilder {
    public CharSequence text;
    public float line;
    public int lineType;
    public int lineAnchor;
    public float position;
    public float size;
    public float textSize;
    public int textSizeType;
    public int verticalType;

    public TextCue build() {
        return new TextCue(text, null, null, null, line, lineType, lineAnchor, position, 0, textSizeType, textSize, size,
                -3.4028235E38f, false, -16777216, verticalType, 0.0f, 0);
    }
}
