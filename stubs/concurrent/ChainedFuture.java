// Guava's transform-async future copy that the copied session callbacks name (Guava is served): a future chained onto another.
package concurrent;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class ChainedFuture extends u2c9u2bfu2c6.u2b4u2cfu2bc {
    public ChainedFuture(ListenableFuture<?> input, AsyncFunction<?, ?> function) {
        super(input, function);
    }
}
