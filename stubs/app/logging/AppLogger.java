// Stand-in for Firestore's logger (Firestore is not served).
package app.logging;

import java.util.logging.Logger;

public final class AppLogger {
    private AppLogger() {
    }

    public static void log(int level, String tag, String message, Object... args) {
        Logger.getLogger(tag).fine(String.format(message, args));
    }
}
