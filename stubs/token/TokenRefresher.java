// Stand-in for Firebase App Check's token refresher (Firebase is not served): no token is ever refreshed.
package token;

import android.os.Handler;
import android.os.Looper;
import java.util.logging.Logger;

public class TokenRefresher {
    public static final Log logger = new Log();
    public long delaySeconds = 30L;
    public long nextRefreshMillis;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Runnable refreshRunnable = () -> { };

    public static class Log {
        public void log(String message) {
            Logger.getLogger("TokenRefresher").fine(message);
        }
    }
}
