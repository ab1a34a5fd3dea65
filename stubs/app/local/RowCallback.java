// Stand-in for a library internal that the merged app.sync.tasks.DispatchRunnable uses (Firestore's row callback; Firestore is not served).
package app.local;

public class RowCallback {
    public RowCallback(Object result, int kind) {
    }
}
