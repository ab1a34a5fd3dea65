/*
 * Wraps another StatusMonitor, adds listening for connectivity changes, and forwards every monitor
 * call to the wrapped monitor. When a Context is given, the constructor registers a listener: a
 * default-network callback on API 24 and above, or a CONNECTIVITY_CHANGE broadcast receiver
 * otherwise. registerCallback saves a Runnable that undoes that registration. stopMonitoring runs
 * this Runnable once under lock and then forwards the call.
 */
package app.network;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.session.legacy.u2c7u2c9u2ce;

import com.google.android.gms.ads.internal.overlay.u2c1u2cbu2bc;
import com.google.android.gms.internal.ads.u2c9u2c7u2c6;

import app.core.BaseFragment;
import app.core.MonitorRequest;
import app.core.MonitorState;
import app.core.StatusMonitor;
import app.sync.tasks.ActivityRef;
import app.sync.tasks.ChannelActionCallback;

public final class ConnectivityMonitor extends StatusMonitor {

    @NonNull
    public final StatusMonitor delegate;

    @Nullable
    public final ConnectivityManager connectivityManager;

    @Nullable
    public final Context context;

    public final Object lock = new Object();

    @GuardedBy("lock")
    @Nullable
    public Runnable unregister;

    public ConnectivityMonitor(@NonNull StatusMonitor delegate, @Nullable Context context) {
        this.delegate = delegate;
        this.context = context;
        // With a null context nothing is registered and connectivityManager stays null, so
        // stopMonitoring finds unregister null and only forwards.
        if (context != null) {
            this.connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
            // A SecurityException from registering, for example when the network-state permission
            // is missing, is swallowed so construction still succeeds. unregister then stays null.
            try {
                registerCallback();
            } catch (SecurityException ignored) {
            }
        } else {
            this.connectivityManager = null;
        }
    }

    @NonNull
    @Override
    public final StatusMonitor stopMonitoring() {
        synchronized (this.lock) {
            // Clearing unregister after running it means a second stopMonitoring call skips this
            // block, so the listener is removed at most once.
            if (this.unregister != null) {
                this.unregister.run();
                this.unregister = null;
            }
        }
        return this.delegate.stopMonitoring();
    }

    @NonNull
    @Override
    public final MonitorState getStatus() {
        return this.delegate.getStatus();
    }

    public final void registerCallback() {
        // If SDK_INT is 24 or above but connectivityManager is null, this falls through to the
        // broadcast path. That path uses context, which is non-null whenever the constructor makes
        // this call.
        if (Build.VERSION.SDK_INT >= 24 && this.connectivityManager != null) {
            u2c9u2c7u2c6 networkCallback = new u2c9u2c7u2c6(this, 7);
            this.connectivityManager.registerDefaultNetworkCallback(networkCallback);
            // This Runnable, run later by stopMonitoring, takes both this monitor and the
            // registered callback.
            this.unregister = new u2c7u2c9u2ce(9, this, networkCallback);
        } else {
            ChannelActionCallback br = new ChannelActionCallback(this, 1);
            IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
            this.context.registerReceiver(br, intentFilter);
            // The receiver path stores its own undo Runnable, so stopMonitoring does not need to
            // know which path was taken.
            this.unregister = new u2c7u2c9u2ce(10, this, br);
        }
    }

    @Override
    public final void attach(@NonNull MonitorState status, @NonNull ActivityRef weakReference) {
        this.delegate.attach(status, weakReference);
    }

    @NonNull
    @Override
    public final MonitorRequest createRequest(@NonNull u2c1u2cbu2bc episode, @NonNull BaseFragment videoCapture) {
        return this.delegate.createRequest(episode, videoCapture);
    }

    @Override
    public final void dispose() {
        this.delegate.dispose();
    }
}
