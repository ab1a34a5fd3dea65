// Stand-in for the Crashlytics default settings transform copy (Firebase is not served): in-app defaults.
package app.glue.fallback;

import app.glue.settings.SettingsTransform;

public class DefaultSettingsTransform extends SettingsTransform {
    public DefaultSettingsTransform(int version) {
        super(version);
    }
}
