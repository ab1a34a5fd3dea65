// Stand-in for Firebase transport's creation-context factory (Firebase transport is not served).
package transport;

import android.content.Context;
import time.ClockSource;

public class ContextFactory {
    public final Context context;
    public final ClockSource wallClock;
    public final Object monotonicClock;

    public ContextFactory(Context context, ClockSource wallClock, Object monotonicClock) {
        this.context = context;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
    }
}
