// Stand-in for an ExoPlayer-copy listener set (its package's copy exists nowhere): the parts the attach task uses.
package callbacks;

import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class ChannelActionCallback {
    public int count;
    public Looper looper;
    public final List callbacks = new CopyOnWriteArrayList();

    public abstract Object attach(Looper looper, int type, Object task, boolean sticky);
}
