// Stand-in for the Crashlytics uncaught-handler state copy (Firebase is not served).
package crash;

import java.util.concurrent.atomic.AtomicBoolean;

public class SessionState {
    public final AtomicBoolean active = new AtomicBoolean();
}
