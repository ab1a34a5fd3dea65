// Stand-in for the Firebase Crashlytics breadcrumb logger (Firebase is not served): writes go to the core's executor.
package crashlog;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class EventLogger {
    public final Core core = new Core();

    public static class Executors2 {
        public final ExecutorService common = Executors.newSingleThreadExecutor();
    }

    public static class Core {
        public final long startTime = System.currentTimeMillis();
        public final Executors2 executors = new Executors2();
        public final java.util.List<String> log = new java.util.ArrayList<>();
    }
}
