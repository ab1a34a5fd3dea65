// Stand-in for the Cast framework's logger (no registry serves Cast).
package remote;

import java.util.logging.Logger;

public class RemoteLogger {
    public String tag = "RemoteMediaClient";

    public void debug(String message, Object[] args) {
        Logger.getLogger(tag).fine(String.format(message, args));
    }
}
