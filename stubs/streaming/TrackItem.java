// Stand-in for media3's RTSP module (not served by any registry): a track of the period.
package streaming;

public class TrackItem {
    public Track track = new Track();
}
