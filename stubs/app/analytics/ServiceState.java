// Stand-in for Firebase measurement's service state (Firebase is not served): logs, worker, configuration and the
// initializer counts.
package app.analytics;

import java.util.concurrent.atomic.AtomicInteger;
import measurement.MeasurementLog;
import measurement.TaskScheduler;

public class ServiceState {
    public final MeasurementLog logs = new MeasurementLog();
    public final TaskScheduler dispatcher = new TaskScheduler();
    public final Config config = new Config();
    public int initializerCount;
    public final AtomicInteger initializedCount = new AtomicInteger();
    public final UserState session = new UserState();
    public final time.Clock clock = System::currentTimeMillis;
    public final Diagnostics diagnostics = new Diagnostics();
    public final AnalyticsTracker analyticsTracker = new AnalyticsTracker();

    /** Collection is off here. */
    public boolean isEnabled() {
        return false;
    }

    public AnalyticsTracker getTracker() {
        return analyticsTracker;
    }

    public static void checkStateInitialized(Object component) {
        ensureReady(component);
    }

    public static void checkDiagnosticsReady(Object component) {
        ensureReady(component);
    }

    public static void checkTrackerInitialized(Object component) {
        ensureReady(component);
    }

    public static void ensureReady(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public final AnalyticsLog analyticsLog = new AnalyticsLog();
    private static ServiceState instance;

    /** The one service state, made on first use (the context and options are not needed here). */
    public static synchronized ServiceState obtain(android.content.Context context, Object options, Object appId, Object flags) {
        if (instance == null) {
            instance = new ServiceState();
        }
        return instance;
    }

    public static class Config {
        public boolean isEnabled(String appId, Object flag) {
            return false;
        }
    }
}
