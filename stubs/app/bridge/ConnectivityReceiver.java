// Stand-in for the Firestore SDK's connectivity broadcast receiver (Firebase is not served): reports reachability.
package app.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ConnectivityReceiver extends BroadcastReceiver {
    private final app.bridge2.TypedHolder monitor;
    private boolean connected;

    public ConnectivityReceiver(app.bridge2.TypedHolder monitor, int kind) {
        this.monitor = monitor;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean now = monitor.isNetworkConnected();
        if (now != connected) {
            connected = now;
            monitor.notifyReachability(now);
        }
    }
}
