// Stand-in for media3's SEI reader state that media3 keeps private (R8-merged copy): its caption outputs.
package extractor;

public class SeiHolder {
    public androidx.media3.extractor.TrackOutput[] outputs = new androidx.media3.extractor.TrackOutput[0];
}
