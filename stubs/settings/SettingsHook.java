// Stand-in for Firebase Crashlytics' settings JSON transform (Firebase is not served).
package settings;

import app.media.compat.CompatCallbacks;

import org.json.JSONObject;

public interface SettingsHook {
    SessionSpec createSessionSpecFromJson(CompatCallbacks callbacks, JSONObject json);
}
