// Adapter over Guava's public futures (served) under the copied session classes' names (Guava's own immediate and transform future classes are package-private): an already failed future.
package u2c9u2bfu2c6;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.Futures;

public class u2cbu2bbu2e1 extends ForwardingListenableFuture.SimpleForwardingListenableFuture<Object> {
    public u2cbu2bbu2e1(Throwable error) {
        super(Futures.immediateFailedFuture(error));
    }
}
