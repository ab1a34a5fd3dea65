// Stand-in for a Play services client (not served by any registry): it has no remote service: the service proxy.
package remote;

public class RemoteService extends com.google.android.gms.internal.ads.u2d1u2b2 {
}
