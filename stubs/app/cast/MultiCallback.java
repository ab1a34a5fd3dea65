// Stand-in for the Cast framework's shared context (renamed into app.cast), which no registry serves: no Cast session ever starts.
package app.cast;

import android.content.Context;

import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.internal.cast.u2beu2e1u2c0;

import java.util.List;

import transport.SessionTransport;

public class MultiCallback {
    public static final Object LOCK = new Object();
    public static MultiCallback instance;

    public MultiCallback(Context context, CastOptions options, List sessionProviders, u2beu2e1u2c0 factory, SessionTransport transport) {
    }
}
