// Stand-in for a gRPC channel class that the app's copy of gRPC's Android channel builder (app.network) extends (gRPC is not in the build): no channel ever opens.
package app.account;

import app.core.MonitorFactory;
import app.core.StatusMonitor;

public abstract class AccountInfo extends MonitorFactory {
    @Override
    public StatusMonitor createMonitor() {
        throw new UnsupportedOperationException("gRPC transports are not available");
    }
}
