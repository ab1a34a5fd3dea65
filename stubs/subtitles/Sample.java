// Stand-in for media3 SubtitleExtractor's private sample (R8-merged copy): a time and its encoded cues.
package subtitles;

public class Sample {
    public final long timeUs;
    public final byte[] data;

    public Sample(long timeUs, byte[] data) {
        this.timeUs = timeUs;
        this.data = data;
    }
}
