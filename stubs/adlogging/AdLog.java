// Stand-in for the Google Mobile Ads SDK (not served by any registry): ads never load.
package adlogging;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class AdLog {
    private static final Logger LOG = Logger.getLogger("Ads");

    private AdLog() {
    }

    public static void logError(String message, Throwable error) {
        LOG.log(Level.WARNING, message, error);
    }
}
