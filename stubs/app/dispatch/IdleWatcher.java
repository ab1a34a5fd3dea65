// Stand-in for a library internal that the merged app.sync.tasks.DispatchRunnable uses (an idle watcher).
package app.dispatch;

public class IdleWatcher {
    public long idleTimeMs;
    public Listener listener;

    public interface Listener {
        void onIdle();
    }
}
