// Stand-in for a library internal that the merged app.sync.tasks.DispatchRunnable uses (an update callback).
package app.observers;

public interface UpdateCallback {
    void update(Object value);
}
