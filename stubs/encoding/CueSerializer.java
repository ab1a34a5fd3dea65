// The R8-merged copy's call shape for media3's CueEncoder (served): it encodes with the real encoder.
package encoding;

public final class CueSerializer {
    private CueSerializer() { }

    public static byte[] encode(long durationUs, java.util.List<androidx.media3.common.text.Cue> cues) {
        return new androidx.media3.extractor.text.CueEncoder().encode(cues, durationUs);
    }
}
