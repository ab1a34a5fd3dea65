// Adapter over Guava's public futures (served) under the copied session classes' names (Guava's own immediate and transform future classes are package-private): an already completed future.
package u2c9u2bfu2c6;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.Futures;

public class u2c1u2cfu2bc extends ForwardingListenableFuture.SimpleForwardingListenableFuture<Object> {
    public u2c1u2cfu2bc(Object value) {
        super(Futures.immediateFuture(value));
    }
}
