// Stand-in for a library class that the merged app.bridge.EpgProgramDao uses (the Cast framework's connection; no registry serves Cast).
package castapi;

import com.google.android.gms.tasks.TaskCompletionSource;

public class CastConnection {
    public final Object launchLock = new Object();
    public TaskCompletionSource pendingLaunch;

    public void checkConnected() {
        throw new IllegalStateException("Not connected to a device");
    }

    public void failPendingLaunch(int code) {
        pendingLaunch = null;
    }
}
