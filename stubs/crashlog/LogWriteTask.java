// Stand-in for the Firebase Crashlytics log-write task (Firebase is not served): keeps the line in the core's log.
package crashlog;

public final class LogWriteTask implements Runnable {
    private final EventLogger.Core core;
    private final long time;
    private final String message;

    public LogWriteTask(EventLogger.Core core, long time, String message) {
        this.core = core;
        this.time = time;
        this.message = message;
    }

    @Override
    public void run() {
        synchronized (core.log) {
            core.log.add(time + " " + message);
        }
    }
}
