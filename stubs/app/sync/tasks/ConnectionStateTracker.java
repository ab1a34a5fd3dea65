// Stand-in for a library internal that the merged app.sync.tasks.DispatchRunnable uses (Firestore's online state tracker; Firestore is not served).
package app.sync.tasks;

public class ConnectionStateTracker {
    public Object timeoutTimer;
    public int state;

    public void logOfflineWarning(String message) {
    }

    public void updateState(int state) {
        this.state = state;
    }
}
