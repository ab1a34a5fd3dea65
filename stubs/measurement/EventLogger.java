// Stand-in for Firebase measurement's event logger interface (measurement is not served).
package measurement;

import android.os.Bundle;

public interface EventLogger {
    void logEvent(String eventName, Bundle params, String source);
}
