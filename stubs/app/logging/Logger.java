// Stand-in for a library internal that the merged app.sync.tasks.DispatchRunnable uses (Firestore's logger; Firestore is not served).
package app.logging;

public final class Logger {
    private Logger() {
    }

    public static void log(int level, String tag, String message, Object... args) {
        java.util.logging.Logger.getLogger(tag).fine(String.format(message, args));
    }
}
