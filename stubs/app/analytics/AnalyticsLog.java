// Stand-in for Firebase measurement's logger (Firebase is not served): its debug channel logs through java.util.logging.
package app.analytics;

public class AnalyticsLog {
    public final measurement.MeasurementLog.Channel debugLog = new measurement.MeasurementLog.Channel();
}
