// Stand-in for media3's RTSP module (not served by any registry): the track's RTSP client controls.
package streaming;

public class TrackController {
    public boolean muted;

    public void reset() {
        muted = false;
    }
}
