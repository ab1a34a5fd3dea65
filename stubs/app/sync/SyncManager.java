// Stand-in for Firebase Remote Config's fetch handler (Firebase is not served): fetches fail as unavailable.
package app.sync;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;

public class SyncManager {
    public final SyncState state = new SyncState();

    public Task fetch(Task previous, long minimumIntervalSeconds, HashMap customHeaders) {
        return Tasks.forException(new IllegalStateException("Remote Config is unavailable"));
    }
}
