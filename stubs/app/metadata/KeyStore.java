// Stand-in for a library internal that the merged app.sync.tasks.DispatchRunnable uses (Firebase Crashlytics' key store; Firebase is not served).
package app.metadata;

import java.util.Map;

public interface KeyStore {
    Map<String, String> keys();
}
