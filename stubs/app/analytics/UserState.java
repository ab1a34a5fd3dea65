// Stand-in for Firebase Analytics' session state (Firebase is not served): last event time, session id, referrer and the start flag.
package app.analytics;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public class UserState {
    /** Sessions end after 30 minutes without events. */
    private static final long SESSION_TIMEOUT_MS = 30 * 60 * 1000L;

    public final AtomicLong lastEventTimestamp = new AtomicLong();
    public final AtomicLong sessionId = new AtomicLong();
    public final AtomicReference<String> referrer = new AtomicReference<>();
    public final Flag state = new Flag();

    public boolean isSessionExpired(long timestamp) {
        return timestamp - lastEventTimestamp.get() > SESSION_TIMEOUT_MS;
    }

    public static class Flag {
        private boolean active;

        public void setActive(boolean active) {
            this.active = active;
        }

        public boolean isActive() {
            return active;
        }
    }
}
