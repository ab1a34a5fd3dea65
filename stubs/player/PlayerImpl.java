// Stand-in for media3's package-private ExoPlayerImpl as the copied tasks read it: playback-info update
// counters, the surface, the analytics listener and its message senders.
package player;

import android.view.Surface;

import androidx.media3.common.Timeline;

import java.util.ArrayList;
import java.util.List;

import dispatch.EventDispatcher;

public abstract class PlayerImpl {
    public int pendingCount;
    public int lastSeekTarget;
    public boolean seekPending;
    public PositionInfo lastPositionInfo;
    public int lastWindowIndex;
    public long lastPosition;
    public final List items = new ArrayList();
    public final Timeline.Period period = new Timeline.Period();
    public Object analyticsListener;
    public Object maxSkip;
    public Sender handler;
    public EventDispatcher dispatcher;

    public abstract int currentIndex();

    public abstract void notifyPosition(PositionInfo info, int reason, boolean discontinuity, int seekTarget, long position, int windowIndex, boolean repeat);

    public abstract void setSurface(Surface surface);

    public interface Sender {
        void sendMessage(int what, Object message);
    }
}
