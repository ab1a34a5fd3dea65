package common;

import app.util.DeviceUtils;

/** Device facts read once when the player screen first touches this class. */
public final class AppState {
    /** Read by callers only to run the static initialiser below. */
    public static int initState;
    /** The app runs on a television. */
    public static boolean isTelevision;

    static {
        isTelevision = DeviceUtils.applicationContext != null && DeviceUtils.isTelevision(DeviceUtils.applicationContext);
    }

    private AppState() {
    }
}
