// Stand-in for the Crashlytics settings transform copy (Firebase is not served): remote settings answer in-app defaults.
package app.glue.settings;

import org.json.JSONObject;

public class SettingsTransform {
    public final int version;

    public SettingsTransform(int version) {
        this.version = version;
    }

    public Settings buildFromJson(Object timeProvider, JSONObject json) {
        return new Settings();
    }
}
