// Stand-in for a library internal that the merged app.sync.tasks.DispatchRunnable uses (Firestore's logger; Firestore is not served).
package app.logging;

public final class Logger {
    private static final Logger INSTANCE = new Logger();

    private Logger() {
    }

    public static Logger getInstance() {
        return INSTANCE;
    }

    /** Records an error (Crashlytics' recordException in the app; Firebase is not served, so it is logged). */
    public void report(Throwable error) {
        java.util.logging.Logger.getLogger("app").log(java.util.logging.Level.WARNING, error.getMessage(), error);
    }

    public static void log(int level, String tag, String message, Object... args) {
        java.util.logging.Logger.getLogger(tag).fine(String.format(message, args));
    }
}
