// Stand-in for media3's RTSP module (not served by any registry): its media period's state, read by the merged app.wrapper.ValueWrapper.
package streaming;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class RtspPeriod {
    public final android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());
    public final List<Object> tracks = new ArrayList<>();
    public final List<Object> currentList = new ArrayList<>();
    public final TrackRef track = new TrackRef();
    public final PlayerState player = new PlayerState();
    public boolean released;
    public boolean ready;
    public boolean flag;
    public boolean playing;
    public int retries;
    public IOException lastError;
    public androidx.datastore.preferences.protobuf.u2beu2bbu2b3 error;
    public long bufferedPositionUs;
    public long first = -9223372036854775807L;
    public long second = -9223372036854775807L;
    public long third = -9223372036854775807L;
    public long seekPositionUs;
    public boolean ended;

    public boolean isPlaying() {
        return playing;
    }

    public void seekToUs(long positionUs) {
        seekPositionUs = positionUs;
    }

    /** Marks the period's load as ended. */
    public static void onEnd(RtspPeriod period) {
        period.ended = true;
    }

    public static class TrackRef {
        public Object value;
    }

    public static class PlayerState {
        public int state;
    }
}
