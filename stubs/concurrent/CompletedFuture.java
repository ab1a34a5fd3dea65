// Stand-in for Guava's ImmediateFuture copy that the merged ObjectHolder names (Guava is served; the copy's name is kept for its callers).
package concurrent;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/** A future already completed with null. */
public final class CompletedFuture implements ListenableFuture<Void> {
    public static final CompletedFuture VOID = new CompletedFuture();
    private final ListenableFuture<Void> done = Futures.immediateVoidFuture();

    private CompletedFuture() {
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        done.addListener(listener, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isDone() {
        return true;
    }

    @Override
    public Void get() {
        return null;
    }

    @Override
    public Void get(long timeout, TimeUnit unit) {
        return null;
    }
}
