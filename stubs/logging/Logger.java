// Stand-in for a library class that the merged app.dispatch.DispatchTask uses (Firestore's logger; Firestore is not served).
package logging;

public final class Logger {
    private Logger() {
    }

    public static void log(int level, String tag, String message, Object... args) {
        java.util.logging.Logger.getLogger(tag).fine(String.format(message, args));
    }
}
