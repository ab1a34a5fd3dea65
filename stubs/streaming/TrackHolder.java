// Stand-in for media3's RTSP module (not served by any registry): a track's loader holder.
package streaming;

public class TrackHolder {
    public TrackItem item = new TrackItem();
    public boolean removed;

    public void release() {
        removed = true;
    }
}
