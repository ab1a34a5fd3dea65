// Stand-in for Firebase Crashlytics internals (not served by any registry): crash reporting is off.
package crashreport;

public class NativeComponentProxy {
    public final java.util.concurrent.atomic.AtomicReference<Object> delegate = new java.util.concurrent.atomic.AtomicReference<>();
}
