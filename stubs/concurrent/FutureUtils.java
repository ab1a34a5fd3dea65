// Guava's Futures.nonCancellationPropagating under the name the merged sequencer uses.
package concurrent;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class FutureUtils {
    private FutureUtils() {
    }

    public static ListenableFuture<Object> nonCancelling(ListenableFuture<Object> future) {
        return Futures.nonCancellationPropagating(future);
    }
}
