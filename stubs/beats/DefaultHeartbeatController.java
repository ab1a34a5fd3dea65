// Stand-in for Firebase's heartbeat controller (Firebase is not served): no heartbeats are stored.
package beats;

import android.content.Context;
import java.util.concurrent.Executor;

public class DefaultHeartbeatController implements HeartbeatHeaderSource, HeartbeatLog {
    public Context context;
    public Executor executor = Runnable::run;

    /** 1 = no heartbeat to send. */
    public int logType() {
        return 1;
    }
}
