// Stand-in for a library internal that the merged app.sync.tasks.DispatchRunnable uses (a pending task).
package app.dispatch;

public interface PendingTask {
    void execute();
}
