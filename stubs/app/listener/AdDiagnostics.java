// Stand-in for the Google Mobile Ads SDK's diagnostics (the SDK is not served).
package app.listener;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class AdDiagnostics {
    public static int level;

    private AdDiagnostics() {
    }

    public static void logThrowable(String message, Throwable error) {
        Logger.getLogger("Ads").log(Level.WARNING, message, error);
    }
}
