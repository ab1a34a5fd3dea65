// Stand-in for Firebase measurement's log holder (measurement is not served): warnings go to java.util.logging.
package measurement;

import java.util.logging.Logger;

public class LogContainer {
    public Log log;

    public static void checkInitialized(Object log) {
        if (log == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static class Log {
        public final Channel warning = new Channel();
    }

    public static class Channel {
        public void log(String source, String message) {
            Logger.getLogger("Measurement").warning(source + ": " + message);
        }
    }
}
