// Guava's Futures.getDone under the name the merged callback uses.
package app.wrapper2;

import com.google.common.util.concurrent.Futures;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class FutureUtils {
    private FutureUtils() {
    }

    public static Object getDone(Future<?> future) throws ExecutionException {
        return Futures.getDone(future);
    }
}
