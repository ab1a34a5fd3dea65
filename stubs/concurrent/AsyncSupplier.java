// Stand-in for Guava's AsyncCallable as the merged sequencer takes it.
package concurrent;

import com.google.common.util.concurrent.ListenableFuture;

public interface AsyncSupplier {
    ListenableFuture<Object> call() throws Exception;
}
