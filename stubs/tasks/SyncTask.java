// Stand-in for an SDK-copied sync task (its package's copy exists nowhere): readiness and start.
package tasks;

import reasons.Reason;

public interface SyncTask {
    boolean isReady();

    void start(Stage stage, Reason reason);
}
