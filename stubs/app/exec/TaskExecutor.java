// Stand-in for a library internal that the merged app.sync.tasks.DispatchRunnable uses (an SDK's task executor).
package app.exec;

public interface TaskExecutor {
    void submit(Runnable task);
}
