/*
 * Contract for a measurement backend that logs events, reads and sets user and conditional user
 * properties, resets collected data, and reports app and instance identifiers, current screen
 * details and the clock. Bundles carry parameters, and the collection results are untyped.
 */
package app.analytics;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface MeasurementService {
    void beginAdUnitExposure(String adUnitId);
    int getMaxUserProperties(String origin);
    List getConditionalUserProperties(String name, String prefix);
    void setConditionalUserProperty(Bundle properties);
    void resetAnalyticsData(String value);
    void logEventWithOrigin(String origin, Bundle params, String name);
    void logEvent(String origin, Bundle params, String name);
    Map getUserProperties(String origin, String prefix, boolean includeInternal);
    String getAppInstanceId();
    String getAppId();
    String getCurrentScreenName();
    String getCurrentScreenClass();
    long getCurrentTimeMillis();
}
