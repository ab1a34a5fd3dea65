// Stand-in for an ads SDK's logger (the SDK is not served): logs through java.util.logging.
package logging;

import java.util.logging.Logger;

public class AppLog {
    private static final AppLog INSTANCE = new AppLog();

    public static AppLog getInstance() {
        return INSTANCE;
    }

    public void info(String tag, String message) {
        Logger.getLogger(tag).info(message);
    }
}
