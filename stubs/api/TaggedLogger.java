// Stand-in for the Cast framework's internal tagged logger (no registry serves Cast): logs through java.util.logging.
package api;

import java.util.logging.Logger;

public class TaggedLogger {
    public final String tag;

    public TaggedLogger(String tag) {
        this.tag = tag;
    }

    public void warn(String message, Object... args) {
        Logger.getLogger(tag).warning(args.length == 0 ? message : String.format(message, args));
    }

    public void logMessage(String message, Object... args) {
        Logger.getLogger(tag).fine(args.length == 0 ? message : String.format(message, args));
    }
}
