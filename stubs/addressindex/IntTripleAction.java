// Stand-in for a third renamed delegating executor that compat.ApiCompat.shutdownOrThrow stops (see
// executors.WrappedExecutor).
package addressindex;

import java.util.concurrent.ExecutorService;

public class IntTripleAction extends executors.WrappedExecutor {
    public IntTripleAction(ExecutorService delegate) {
        super(delegate);
    }
}
