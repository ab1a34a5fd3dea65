// Stand-in for the Google Mobile Ads SDK's client log (not served by any registry): it writes to the Android log.
package account;

import android.util.Log;

public interface AccountManager {
    static void logDebug(String message) {
        Log.d("Ads", message);
    }

    static void logWarning(String message, Throwable t) {
        Log.w("Ads", message, t);
    }
}
