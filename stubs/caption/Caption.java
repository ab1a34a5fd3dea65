// Stand-in for a library class that the merged app.bridge.EpgProgramDao uses (a subtitle cue).
package caption;

public class Caption {
    public float line = -3.4028235E38f;
    public int lineType;

    public CaptionBuilder buildUpon() {
        CaptionBuilder builder = new CaptionBuilder();
        builder.line = line;
        builder.lineType = lineType;
        return builder;
    }
}
