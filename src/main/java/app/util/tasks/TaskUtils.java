/*
 * Holds a shared ContinuationExecutor and a helper that combines two Tasks into one.
 */
package app.util.tasks;

import androidx.media3.session.u2bcu2c6u2b4;

import app.concurrent.ContinuationExecutor;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class TaskUtils {

    public static final ContinuationExecutor serialExecutor = new ContinuationExecutor(0);

    /**
     * Both tasks continue on serialExecutor into the same u2bcu2c6u2b4 instance, which shares the
     * completion source, a busy flag starting false and the cancellation source. The returned task
     * is the one that completion source settles, and it is tied to that source's cancellation
     * token.
     */
    public static Task firstOf(Task task1, Task task2) {
        CancellationTokenSource cancellationSource = new CancellationTokenSource();
        TaskCompletionSource completionSource = new TaskCompletionSource<>(cancellationSource.getToken());
        AtomicBoolean busy = new AtomicBoolean(false);
        u2bcu2c6u2b4 multiTaskRunner = new u2bcu2c6u2b4(5, completionSource, busy, cancellationSource);
        task1.continueWithTask(serialExecutor, multiTaskRunner);
        task2.continueWithTask(serialExecutor, multiTaskRunner);
        return completionSource.getTask();
    }

}
