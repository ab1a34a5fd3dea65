// Stand-in for the Firebase Crashlytics analytics-event receiver (Firebase is not served).
package analytics;

public interface EventReceiver {
    void logEvent(android.os.Bundle params, String name);
}
