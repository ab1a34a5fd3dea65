// Stand-in for Firebase Analytics' diagnostics (Firebase is not served): logs through java.util.logging.
package app.analytics;

import java.util.logging.Logger;

public class Diagnostics {
    public final Log logger = new Log();

    public static class Log {
        public void info(String message) {
            Logger.getLogger("measurement").info(message);
        }

        public void infoAt(long time, String message) {
            info(message + " " + time);
        }
    }
}
