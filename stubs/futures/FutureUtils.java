// Adapter over Guava's Futures (served) under the names the merged helpers call.
package futures;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class FutureUtils {
    private FutureUtils() {
    }

    public static ListenableFuture<Object> failedFuture(Throwable error) {
        return Futures.immediateFailedFuture(error);
    }

    public static <V> ListenableFuture<V> immediateFuture(V value) {
        return Futures.immediateFuture(value);
    }

    public static u2c9u2bfu2c6.u2c1u2cfu2bc immediate(Object value) {
        return new u2c9u2bfu2c6.u2c1u2cfu2bc(value);
    }

    public static u2c9u2bfu2c6.u2cbu2bbu2e1 failed(Throwable error) {
        return new u2c9u2bfu2c6.u2cbu2bbu2e1(error);
    }
}
