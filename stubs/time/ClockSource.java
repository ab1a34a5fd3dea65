// Stand-in for Firebase transport's clock (Firebase transport is not served): kind 9 is the wall clock, others uptime.
package time;

import android.os.SystemClock;

public class ClockSource {
    public final int kind;

    public ClockSource(int kind) {
        this.kind = kind;
    }

    public long getTime() {
        return kind == 9 ? System.currentTimeMillis() : SystemClock.elapsedRealtime();
    }
}
