// Stand-in for an R8-merged SDK executor (Firebase's Tasks helpers, which no registry serves): kind 0 runs each
// continuation directly on the thread that completes the task.
package app.concurrent;

import java.util.concurrent.Executor;

public final class ContinuationExecutor implements Executor {
    public final int kind;

    public ContinuationExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
