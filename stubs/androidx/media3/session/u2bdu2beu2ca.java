// Stand-in for an R8-merged runnable (its role here, kind 3: Guava ExecutionSequencer's completion listener, which
// passes the task's outcome to the pending future once either finishes).
package androidx.media3.session;

import com.google.common.util.concurrent.ListenableFuture;
import concurrent.PendingFuture;

public class u2bdu2beu2ca implements Runnable {
    private final ListenableFuture<?> task;
    private final PendingFuture pending;
    public final int kind;

    public u2bdu2beu2ca(ListenableFuture<?> task, PendingFuture pending, Object previous, Object future, Object executor, int kind) {
        this.task = task;
        this.pending = pending;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (task.isDone()) {
            pending.set(null);
        }
    }
}
