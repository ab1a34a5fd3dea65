// Stand-in for a library class that the merged app.dispatch.DispatchTask uses (Firestore's local store startup step; Firestore is not served).
package local;

public class StartupTask implements Runnable {
    public StartupTask(LocalStore store, int kind) {
    }

    @Override
    public void run() {
    }
}
