// Stand-in for Firebase Analytics' service (Firebase is not served): it holds the log's level handlers.
package app.analytics;

import androidx.media3.session.SessionCallbacks;

public class ServiceHolder {
    public SessionCallbacks sessionCallbacks = new SessionCallbacks();

    /** Readies the log before it is used; it needs nothing here. */
    public static void prepare(SessionCallbacks callbacks) {
    }
}
