// Stand-in for Firebase Remote Config's configuration cache (Firebase is not served): the pending read.
package app.sync;

import com.google.android.gms.tasks.Task;

public class SyncStore {
    public Task pending;
}
