// The copied media3 code's logger (media3's Log helper): errors go to android.util.Log.
package logging;

public final class LogHelper {
    private LogHelper() {
    }

    public static void error(String tag, String message, Throwable error) {
        android.util.Log.e(tag, message, error);
    }
}
