// Stand-in for a Firebase heartbeat internal that the app's copies in app.heartbeat use (Firebase is not served).
package storage;

public interface ValueEditor {
    void putLong(String key, long value);
}
