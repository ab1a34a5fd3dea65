// Stand-in for Guava's DirectExecutor copy that the merged ObjectHolder names (Guava is served; the copy's name is kept for its caller).
package concurrent;

import java.util.concurrent.Executor;

/** Runs each task at once on the calling thread. */
public final class InlineExecutor implements Executor {
    public static final InlineExecutor INSTANCE = new InlineExecutor();

    private InlineExecutor() {
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
