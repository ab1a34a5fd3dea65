// Guava's immediate future under the name the merged sequencer uses.
package concurrent;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class CompletedFuture {
    public static final ListenableFuture<Void> VOID = Futures.immediateVoidFuture();

    private CompletedFuture() {
    }
}
