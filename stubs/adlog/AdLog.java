// Stand-in for the Google Mobile Ads SDK's internal logger (the SDK is not served): logs through java.util.logging.
package adlog;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class AdLog {
    private static final Logger LOGGER = Logger.getLogger("Ads");

    private AdLog() {
    }

    public static void logWarning(String message) {
        LOGGER.warning(message);
    }

    public static void logError(String message) {
        LOGGER.severe(message);
    }

    public static void logException(String message, Throwable e) {
        LOGGER.log(Level.WARNING, message, e);
    }

    public static void error(String message, Throwable error) {
        LOGGER.log(Level.SEVERE, message, error);
    }
}
