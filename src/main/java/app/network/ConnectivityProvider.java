/*
 * Supplies ConnectivityMonitor instances. createMonitor asks the wrapped AccountInfo for a monitor
 * and wraps it together with the current context. getDelegate hands the same AccountInfo to
 * ForwardingMonitorFactory.
 */
package app.network;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.account.AccountInfo;
import app.account.AccountManager;
import app.core.ForwardingMonitorFactory;
import app.core.MonitorFactory;
import app.core.ServiceProvider;
import app.core.StatusMonitor;

public final class ConnectivityProvider extends ForwardingMonitorFactory {

    @NonNull
    public final AccountInfo delegate;

    @Nullable
    public Context context;

    public ConnectivityProvider(@NonNull AccountInfo accountInfo) {
        this.delegate = accountInfo;
    }

    @Override
    public final MonitorFactory getDelegate() {
        return this.delegate;
    }

    @NonNull
    @Override
    public final StatusMonitor createMonitor() {
        // context is read at each call, so a monitor created while it is null never registers a
        // listener.
        return new ConnectivityMonitor(this.delegate.createMonitor(), context);
    }

    static {
        // Instantiates the provider if it is one; any failure is ignored.
        Class<? extends ServiceProvider> providerClass = null;
        try {
            // asSubclass throws ClassCastException when AccountManager is not a ServiceProvider.
            // providerClass then stays null and no instance is created.
            providerClass = AccountManager.class.asSubclass(ServiceProvider.class);
        } catch (ClassCastException ignored) {
        }
        if (providerClass != null) {
            try {
                // Null arrays act as empty ones, so this calls the public no-argument constructor.
                // The new instance is discarded, so only the constructor's side effects remain.
                providerClass.getConstructor((Class<?>[]) null).newInstance((Object[]) null);
            } catch (Exception ignored) {
            }
        }
    }
}
