// Stand-in for Firebase measurement's log (Firebase is not served): logs through java.util.logging.
package measurement;

import java.util.logging.Logger;

public class MeasurementLog {
    public final Channel warnLog = new Channel();
    public final Channel infoLog = new Channel();

    public static class Channel {
        public void log(String message) {
            Logger.getLogger("measurement").info(message);
        }
    }
}
