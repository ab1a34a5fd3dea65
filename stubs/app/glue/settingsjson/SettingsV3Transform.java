// Stand-in for the Crashlytics v3 settings transform copy (Firebase is not served): in-app defaults.
package app.glue.settingsjson;

import app.glue.settings.SettingsTransform;

public class SettingsV3Transform extends SettingsTransform {
    public SettingsV3Transform(int version) {
        super(version);
    }
}
