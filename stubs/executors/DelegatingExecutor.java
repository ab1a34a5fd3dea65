// Stand-in for an SDK's delegating executor service (no registry serves its package): work goes to delegate.
package executors;

import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.ExecutorService;

public abstract class DelegatingExecutor extends AbstractExecutorService {
    public ExecutorService delegate;
}
