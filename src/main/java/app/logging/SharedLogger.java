package app.logging;

import java.util.logging.Logger;

/** The logger the player's gesture listeners share. */
public final class SharedLogger {
    public static final Logger LOGGER = Logger.getLogger(SharedLogger.class.getName());
}
