// Guava's Futures.transformAsync (served) under the name the merged compat callbacks use.
package app.media.compat;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import concurrent.ChainedFuture;

public final class FutureChains {
    private FutureChains() {
    }

    public static final class Async {
        private Async() {
        }

        public static ChainedFuture transform(ListenableFuture<?> input, AsyncFunction<?, ?> function) {
            return new ChainedFuture(input, function);
        }
    }
}
