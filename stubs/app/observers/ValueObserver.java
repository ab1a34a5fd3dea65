// Stand-in for a library internal that the merged app.sync.tasks.DispatchRunnable uses (an observable's observer).
package app.observers;

public interface ValueObserver {
    void update(Object value);
}
