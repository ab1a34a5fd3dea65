// Stand-in for Firebase measurement's log (Firebase is not served): logs through java.util.logging.
package measurement;

import java.util.logging.Logger;

public class MeasurementLog {
    public final Channel warnLog = new Channel();
    public final Channel infoLog = new Channel();
    public final Channel verbose = new Channel();
    public final Channel warning = new Channel();

    public static class Channel {
        public void logValue(Object value, String message) {
            log(message + " " + value);
        }

        public void logValues(Object a, Object b, String message) {
            log(message + " " + a + " " + b);
        }

        public void log(String message, Object a, Object b, Object c) {
            log(message + " " + a + " " + b + " " + c);
        }

        public void log(String message) {
            Logger.getLogger("measurement").info(message);
        }
    }
}
