// Stand-in for Firebase measurement's host (Firebase is not served): runs work inline.
package app.analytics;

import java.util.concurrent.Executor;

public class AnalyticsHost {
    public void ensureInitialized() {
    }

    public Executor worker() {
        return Runnable::run;
    }
}
