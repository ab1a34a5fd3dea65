// Stand-in for an R8-merged media3-session internal used by the copied session classes in androidx.media3.session. (the function that attaches a start index and position to resolved media items).
package androidx.media3.session;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public class u2c1u5d9u2c0 implements AsyncFunction<Object, Object> {
    public final int startIndex;
    public final long startPositionMs;

    public u2c1u5d9u2c0(int startIndex, long startPositionMs) {
        this.startIndex = startIndex;
        this.startPositionMs = startPositionMs;
    }

    @Override
    public ListenableFuture<Object> apply(Object mediaItems) {
        return Futures.immediateFuture(new Object[]{mediaItems, startIndex, startPositionMs});
    }
}
