// Stand-in for media3's RTSP module (not served by any registry): its RTP data loadable.
package streaming;

public class Track implements androidx.media3.exoplayer.upstream.Loader.Loadable {
    public final TrackInfo info = new TrackInfo();
    public TrackState state = new TrackState();
    public long seekStart;
    public long seekEnd;

    @Override
    public void cancelLoad() {
    }

    @Override
    public void load() {
    }

    public static class TrackInfo {
        public android.net.Uri uri;
    }

    public static class TrackState {
        public boolean locked;
        public long offset;
        public int index;
    }
}
