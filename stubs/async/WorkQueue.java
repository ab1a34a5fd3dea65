// Stand-in for Firestore internals (Firebase is not served): a queue running tasks after a delay on a single thread.
package async;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class WorkQueue {
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();

    public Object enqueueAfterDelay(TimerKind kind, long delayMs, Runnable task) {
        return executor.schedule(task, delayMs, TimeUnit.MILLISECONDS);
    }
}
