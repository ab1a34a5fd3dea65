// Stand-in for the Google Mobile Ads SDK's logger (the SDK is not served).
package app.logging;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class AdLogger {
    private AdLogger() {
    }

    public static void error(String message, Throwable e) {
        Logger.getLogger("Ads").log(Level.SEVERE, message, e);
    }

    public static void warn(String message, Throwable e) {
        Logger.getLogger("Ads").log(Level.WARNING, message, e);
    }
}
