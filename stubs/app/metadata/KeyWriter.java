// Stand-in for a library internal that the merged app.sync.tasks.DispatchRunnable uses (Firebase Crashlytics' key writer; Firebase is not served).
package app.metadata;

import java.util.Map;

public interface KeyWriter {
    void write(String sessionId, Map<String, String> keys, boolean internal);
}
