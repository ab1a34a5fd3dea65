// Stand-in for the Cast framework (not served by any registry): no cast session exists.
package cast;

public class CastSessionProxy extends com.google.android.gms.internal.ads.u2d1u2b2 implements CastSessionBinder {
}
