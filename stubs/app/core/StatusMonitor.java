// Stand-in for a gRPC channel class that the app's copy of gRPC's Android channel builder (app.network) extends (gRPC is not in the build): no channel ever opens.
package app.core;

import app.sync.tasks.ActivityRef;
import com.google.android.gms.ads.internal.overlay.u2c1u2cbu2bc;

public abstract class StatusMonitor extends app.rpc.RpcChannel {
    public abstract StatusMonitor stopMonitoring();

    public abstract MonitorState getStatus();

    public abstract void attach(MonitorState status, ActivityRef reference);

    public abstract MonitorRequest createRequest(u2c1u2cbu2bc method, BaseFragment options);

    public abstract void dispose();
}
