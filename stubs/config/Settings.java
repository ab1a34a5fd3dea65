// Stand-in for Firebase Crashlytics' settings (Firebase is not served).
package config;

public class Settings {
    public long expiresAt;
}
