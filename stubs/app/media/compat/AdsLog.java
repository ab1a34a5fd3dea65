// Stand-in for the Google Mobile Ads SDK's log, which no registry serves: errors go to android.util.Log.
package app.media.compat;

public final class AdsLog {
    private AdsLog() {
    }

    public static final class Console {
        public static void error(String message, Throwable error) {
            android.util.Log.e("Ads", message, error);
        }
    }
}
