// Stand-in for Crashlytics' analytics event receiver (Firebase is not served).
package analytics;

public interface EventLogger {
    void logEvent(android.os.Bundle bundle);
}
