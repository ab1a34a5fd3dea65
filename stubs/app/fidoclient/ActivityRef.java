// Stand-in for the FIDO2 service proxy (not served by any registry): a binder and its descriptor.
package app.fidoclient;

public class ActivityRef {
    public String descriptor;
    public android.os.IBinder binder;
}
