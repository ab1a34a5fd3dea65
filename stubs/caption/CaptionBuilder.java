// Stand-in for a library class that the merged app.bridge.EpgProgramDao uses (a subtitle cue builder).
package caption;

public class CaptionBuilder {
    public float line;
    public int lineType;

    public Caption build() {
        Caption caption = new Caption();
        caption.line = line;
        caption.lineType = lineType;
        return caption;
    }
}
