// Stand-in for Firebase Analytics' event logger (not served by any registry).
package app.analytics;

public interface AnalyticsEventSink {
    void logEventWithOrigin(String origin, android.os.Bundle params, String name);
}
