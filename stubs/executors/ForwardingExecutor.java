// Stand-in for a second renamed delegating executor that compat.ApiCompat's copy of
// ExecutorService.close() shuts down (see executors.WrappedExecutor).
package executors;

import java.util.concurrent.ExecutorService;

public class ForwardingExecutor extends WrappedExecutor {
    public ForwardingExecutor(ExecutorService delegate) {
        super(delegate);
    }
}
