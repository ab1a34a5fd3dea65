// Stand-in for the Cast framework's logger (no registry serves Cast): logs through java.util.logging.
package app.common;

import java.util.logging.Logger;

public class CastLogger {
    public void debug(String message, Object... args) {
        Logger.getLogger("CastClient").fine(String.format(message, args));
    }
}
