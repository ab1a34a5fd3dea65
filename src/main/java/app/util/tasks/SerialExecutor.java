package app.util.tasks;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * Chains submitted work on an underlying executor so that each submitted piece starts only after the previous one
 * has finished. {@link #execute(Runnable)} hands the runnable straight to the underlying executor.
 */
public final class SerialExecutor implements Executor {

    public final Object lock = new Object();

    /**
     * Last task of the chain, guarded by lock. It starts already completed, so the first
     * submission runs at once.
     */
    public Task tail;
    public final ExecutorService executor;

    public SerialExecutor(ExecutorService executor) {
        this.tail = Tasks.forResult(null);
        this.executor = executor;
    }

    @Override
    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }

    public Task submitCallable(Callable callable) {
        // Reading and replacing tail under one lock keeps every new task chained after the
        // previous one. continueWithTask runs on any outcome, so a failed predecessor does not
        // block later work.
        synchronized (lock) {
            Task task = tail.continueWithTask(executor, new androidx.core.view.insets.u2c7u2cau2b3(callable, 20));
            tail = task;
            return task;
        }
    }

    public Task submitRunnable(Runnable runnable) {
        synchronized (lock) {
            Task task = tail.continueWithTask(executor, new androidx.core.view.insets.u2c7u2cau2b3(runnable, 21));
            tail = task;
            return task;
        }
    }

}
