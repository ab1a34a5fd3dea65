// Stand-in for Play services' telemetry service proxy (not served by any registry).
package app.telemetry;

public class CallbackProxy extends com.google.android.gms.internal.ads.u2d1u2b2 {
    public CallbackProxy(android.os.IBinder remote, String descriptor) {
        super(remote, descriptor, 0);
    }
}
