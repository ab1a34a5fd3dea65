// Stand-in for the UMP consent SDK's consent-info update failure listener (the SDK is not served).
package app.listeners;

import app.dialogs.SyncTask;

public interface MultiCallbackKind {
    void onStarted(SyncTask error);
}
