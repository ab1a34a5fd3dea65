// The copied media3 code's future chaining: Guava's Futures.transform (served).
package app.futures;

import com.google.common.base.Function;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.Executor;

public final class FutureChains {
    private FutureChains() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static ListenableFuture<?> transform(ListenableFuture<?> future, Function function, Executor executor) {
        return Futures.transform((ListenableFuture) future, function, executor);
    }
}
