// Stand-in for Firebase Crashlytics' settings request (Firebase is not served).
package config;

public class SettingsRequest {
    public Object instanceId;
}
