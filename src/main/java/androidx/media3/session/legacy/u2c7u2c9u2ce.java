package androidx.media3.session.legacy;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.net.ConnectivityManager;

import com.google.firebase.auth.FirebaseAuth;
import com.fenvivan.fenvivan.app.auth.AuthListener;

/**
 * R8-merged runnable: the kind picks the job, first and second are its arguments. Kinds 9 and 10
 * undo the network watch of app.network.ConnectivityMonitor (first), unregistering its network
 * callback or its connectivity receiver (second); kind 14 unregisters activity lifecycle
 * callbacks (second) from the application (first) after an activity was recreated. The other
 * kinds belong to SDKs that no registry serves (Play Billing's request timeout 28 and state
 * notice 29, WorkManager's result forwarding 19, the activity
 * recreation token 13): there is nothing to notify, so they do nothing.
 * Kind 20: tells one auth-state listener ({@code second}) the current state of the auth
 * instance ({@code first}), as a newly added listener is told.
 */
public class u2c7u2c9u2ce implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public u2c7u2c9u2ce(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public u2c7u2c9u2ce(int kind, Object first, Object second, boolean unused) {
        this(kind, first, second);
    }

    @Override
    public void run() {
        switch (kind) {
            case 9: {
                ConnectivityManager manager = ((app.network.ConnectivityMonitor) first).connectivityManager;
                if (manager != null) {
                    manager.unregisterNetworkCallback((ConnectivityManager.NetworkCallback) second);
                }
                return;
            }
            case 10: {
                Context context = ((app.network.ConnectivityMonitor) first).context;
                if (context != null) {
                    context.unregisterReceiver((BroadcastReceiver) second);
                }
                return;
            }
            case 14:
                ((Application) first).unregisterActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) second);
                return;
            case 20:
                ((AuthListener) second).onAuthChanged((FirebaseAuth) first);
                return;
            default:
        }
    }
}
