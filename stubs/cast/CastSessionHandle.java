// Stand-in for the Cast framework (not served by any registry): no cast session exists.
package cast;

public class CastSessionHandle {
    public static final Log LOGGER = new Log();
    public CastSessionBinder binder;

    public boolean isConnected() {
        return false;
    }

    public static class Log {
        public void warn(Throwable error, String format, Object... args) {
            android.util.Log.w("CastSession", String.format(format, args), error);
        }
    }
}
