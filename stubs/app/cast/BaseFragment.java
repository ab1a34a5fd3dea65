// Stand-in for the Cast framework's session manager (renamed into app.cast), which no registry serves: no Cast session ever starts, so binder, listener and session stay null.
package app.cast;

import com.google.android.gms.internal.cast.u2c6u2be;

import remote.ConnectionListener;

public class BaseFragment {
    public static final Logger logger = new Logger();

    public Object binder;
    public ConnectionListener listener;
    public u2c6u2be castSession;

    public static class Logger {
        public void log(Throwable throwable, String format, Object[] args) {
            java.util.logging.Logger.getLogger("CastSessionManager").log(java.util.logging.Level.WARNING, String.format(format, args), throwable);
        }
    }
}
