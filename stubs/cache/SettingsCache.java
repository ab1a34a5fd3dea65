// Stand-in for Firebase Crashlytics' settings cache file (Firebase is not served).
package cache;

public class SettingsCache {
    public Object file;
}
