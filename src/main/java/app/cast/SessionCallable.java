/*
 * Creates the shared MultiCallback the first time call() runs, and returns that one instance from
 * every call. The creation check runs under MultiCallback.LOCK, so concurrent callers build at
 * most one instance. Once an instance exists, later callers' context, options, provider and
 * transport are ignored.
 */
package app.cast;

import android.content.Context;

import androidx.media3.cast.DefaultCastOptionsProvider;

import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.internal.cast.u2beu2e1u2c0;

import java.util.concurrent.Callable;

import transport.SessionTransport;

public final class SessionCallable implements Callable {
    public final Context appContext;
    public final CastOptions castOptions;
    public final DefaultCastOptionsProvider optionsProvider;
    public final u2beu2e1u2c0 sessionProvider;
    public final SessionTransport transport;

    public SessionCallable(Context context, CastOptions castOptions, DefaultCastOptionsProvider optionsProvider, u2beu2e1u2c0 sessionProvider, SessionTransport transport) {
        this.appContext = context;
        this.castOptions = castOptions;
        this.optionsProvider = optionsProvider;
        this.sessionProvider = sessionProvider;
        this.transport = transport;
    }

    @Override
    public final Object call() throws FavoriteChangeDismissListener {
        Context ctx = this.appContext;
        CastOptions opt = this.castOptions;
        DefaultCastOptionsProvider provider = this.optionsProvider;
        u2beu2e1u2c0 factory = this.sessionProvider;
        SessionTransport hostCallback = this.transport;
        // Lazily creates the shared instance
        synchronized (MultiCallback.LOCK) {
            if (MultiCallback.instance == null) {
                // getAdditionalSessionProviders is queried only when no instance exists yet, using
                // the same context that is passed to the constructor.
                MultiCallback handler = new MultiCallback(
                        ctx,
                        opt,
                        provider.getAdditionalSessionProviders(ctx),
                        factory,
                        hostCallback
                );
                MultiCallback.instance = handler;
            }
        }
        // This reads the static field after the lock is released, so it returns whichever instance
        // was stored, possibly one made by another caller.
        return MultiCallback.instance;
    }
}
