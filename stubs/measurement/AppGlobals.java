// Stand-in for Firebase measurement's service globals (measurement is not served): its log and a main-thread scheduler.
package measurement;

import android.os.Handler;
import android.os.Looper;

public class AppGlobals {
    public LogContainer logContainer;
    private final Handler scheduler = new Handler(Looper.getMainLooper());

    public Handler getScheduler() {
        return scheduler;
    }
}
