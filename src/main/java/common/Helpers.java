package common;

import androidx.room.util.StringUtil;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Small helpers the playlist loader shares (R8 had outlined them into one class).
 */
public final class Helpers {

    private Helpers() {
    }

    /** Logs e's message with cause attached. */
    public static void logException(Exception e, Logger logger, Level level, Exception cause) {
        logger.log(level, e.getMessage(), cause);
    }

    /** Appends count "?" placeholders and the suffix to the query text, and returns it. */
    public static String appendPlaceholdersAndBuild(int count, String suffix, StringBuilder builder) {
        StringUtil.appendPlaceholders(builder, count);
        return builder.append(suffix).toString();
    }

    /** The error a failed subscribe reports: a NullPointerException carrying the real cause. */
    public static NullPointerException wrapError(Throwable error, Throwable unused, String message, Throwable cause) {
        NullPointerException failure = new NullPointerException(message);
        failure.initCause(cause);
        return failure;
    }
}
