// Stand-in for an SDK-copied interface no registry serves: the Google Mobile Ads SDK's client log (writes to the Android log), and a task queue owner whose state is an AccountInfo.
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
