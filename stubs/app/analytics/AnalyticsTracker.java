// Stand-in for Firebase Analytics' event logger (Firebase is not served): events and user properties are dropped.
package app.analytics;

import android.os.Bundle;

public class AnalyticsTracker {
    public void setUserProperty(long timestamp, Object value, String origin, String name) {
    }

    public void logEvent(long timestamp, long elapsedRealtime, Bundle params, String origin, String name) {
    }

    public void onSessionExpired() {
    }
}
