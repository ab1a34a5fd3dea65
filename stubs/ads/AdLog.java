// Stand-in for the Google Mobile Ads SDK's client logger (the SDK is not served): logs through java.util.logging.
package ads;

import java.util.logging.Logger;

public final class AdLog {
    private static final Logger LOGGER = Logger.getLogger("Ads");

    private AdLog() {
    }

    public static void debug(String message) {
        LOGGER.fine(message);
    }

    public static void warning(String message) {
        LOGGER.warning(message);
    }

    public static void error(String message, Throwable error) {
        LOGGER.log(java.util.logging.Level.SEVERE, message, error);
    }
}
