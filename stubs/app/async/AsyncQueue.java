// Stand-in for a library internal that the merged app.sync.tasks.DispatchRunnable uses (Firestore's async queue; Firestore is not served).
package app.async;

public class AsyncQueue {
    public void enqueueAfterDelay(TimerId id, long delayMs, Runnable task) {
    }
}
