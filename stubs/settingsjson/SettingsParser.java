// Stand-in for Firebase Crashlytics' settings parser (Firebase is not served).
package settingsjson;

import config.Settings;
import org.json.JSONObject;

public class SettingsParser {
    public Settings parse(JSONObject json) {
        Settings settings = new Settings();
        settings.expiresAt = json.optLong("expires_at");
        return settings;
    }
}
