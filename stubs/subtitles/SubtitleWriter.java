// Stand-in for media3 SubtitleExtractor's private state (R8-merged copy): its samples and seek position.
package subtitles;

public class SubtitleWriter {
    public final java.util.List<Sample> samples = new java.util.ArrayList<>();
    public long seekTimeUs = androidx.media3.common.C.TIME_UNSET;

    public void writeSample(Sample sample) { }
}
