// Stand-in for the Google Mobile Ads SDK's logger, which no registry serves.
package log;

public final class Logger {
    public static void error(String message, Throwable error) {
        android.util.Log.e("Ads", message, error);
    }
}
