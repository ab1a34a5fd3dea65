// Stand-in for the Crashlytics settings copy (Firebase is not served).
package app.glue.settings;

public class Settings {
}
