package app.logging;

import java.util.logging.Level;
import java.util.logging.Logger;

import common.Helpers;

/** Logs a caught exception (the outlined logging helper, under the name some callers use). */
public final class LogHelper {
    private LogHelper() {
    }

    public static void logException(Exception e, Logger logger, Level level, Exception cause) {
        Helpers.logException(e, logger, level, cause);
    }
}
