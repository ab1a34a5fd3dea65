package reporting;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The app's error report wrapper. The crash-report service it fed is not available here, so
 * reports go to the log.
 */
public final class ErrorReporter {

    public static final Logger logger = Logger.getLogger(ErrorReporter.class.getName());
    private static final ErrorReporter INSTANCE = new ErrorReporter();

    /** Whether the next reported errors count as non-fatal (the player's error kind). */
    public static boolean nonFatal;

    public static ErrorReporter getInstance() {
        return INSTANCE;
    }

    public static void setNonFatal(boolean value) {
        nonFatal = value;
    }

    /**
     * R8 merged Firestore's async queue into this name: the copied first-user listener in
     * app.feature.check.MultiTaskCallback hands its later credential changes here, and they run
     * at once.
     */
    public void report(Runnable task) {
        task.run();
    }

    public void report(Throwable throwable) {
        logger.log(Level.WARNING, "Reported: " + throwable, throwable);
    }
}
