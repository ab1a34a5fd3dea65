// Stand-in for a library class that the merged app.bridge.EpgProgramDao uses (a WebVTT cue with its times).
package cuelist;

import caption.Caption;

public class CueEntry {
    public Caption caption;
    public long start;
    public long end;
}
