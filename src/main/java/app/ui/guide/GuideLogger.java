package app.ui.guide;

import java.util.logging.Logger;

/** The logger of the programme guide's listeners. */
public final class GuideLogger {
    public static final Logger LOGGER = Logger.getLogger(GuideLogger.class.getName());
}
