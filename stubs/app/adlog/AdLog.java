// Stand-in for the Google Mobile Ads SDK (not served by any registry): ads never load.
package app.adlog;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class AdLog {
    private static final Logger LOG = Logger.getLogger("Ads");

    private AdLog() {
    }

    public static void warn(String message, Throwable error) {
        LOG.log(Level.WARNING, message, error);
    }
}
