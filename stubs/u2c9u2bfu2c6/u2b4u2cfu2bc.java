// Adapter over Guava's public futures (served) under the copied session classes' names (Guava's own immediate and transform future classes are package-private): a future chained onto another through an async function.
package u2c9u2bfu2c6;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

public class u2b4u2cfu2bc extends ForwardingListenableFuture.SimpleForwardingListenableFuture<Object> {
    @SuppressWarnings("unchecked")
    public u2b4u2cfu2bc(ListenableFuture<?> input, AsyncFunction<?, ?> function) {
        super(Futures.transformAsync((ListenableFuture<Object>) input, (AsyncFunction<Object, Object>) function, MoreExecutors.directExecutor()));
    }
}
