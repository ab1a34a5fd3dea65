// Stand-in for a renamed executor wrapper (a delegating ExecutorService, as Guava's listening decorator)
// that compat.ApiCompat's copy of ExecutorService.close() shuts down. It is a ForkJoinPool only so the
// copied "!= ForkJoinPool.commonPool()" check compiles; its work goes to the delegate.
package executors;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;

public class WrappedExecutor extends ForkJoinPool {
    public final ExecutorService delegate;

    public WrappedExecutor(ExecutorService delegate) {
        super(1);
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable task) {
        delegate.execute(task);
    }

    @Override
    public void shutdown() {
        delegate.shutdown();
        super.shutdown();
    }

    @Override
    public List<Runnable> shutdownNow() {
        super.shutdownNow();
        return delegate.shutdownNow();
    }
}
