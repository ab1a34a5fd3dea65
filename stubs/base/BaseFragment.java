// Stand-in for a Crashlytics-copy event record (Firebase is not served): session id, custom keys and time.
package base;

import java.util.Map;

public class BaseFragment {
    public final String sessionId;
    public final Map keys;
    public final long timestamp;

    public BaseFragment(String sessionId, Map keys, long timestamp) {
        this.sessionId = sessionId;
        this.keys = keys;
        this.timestamp = timestamp;
    }
}
