// Stand-in for Firebase Remote Config's fetch metadata (Firebase is not served): status in preferences, backoff.
package app.sync;

import android.content.SharedPreferences;

import java.util.Date;

public class SyncState {
    public static final Date NO_BACKOFF = new Date(-1L);

    public final Object lock = new Object();
    public SharedPreferences prefs;

    public void handleAuthError() {
    }

    public void handleError() {
    }

    public void update(Date backoffEnd, int failures) {
    }
}
