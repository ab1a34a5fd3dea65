// Stand-in for the gRPC internals that Firestore carries (R8-merged into the app), which no registry serves: no call is made.
package u2cau5d9u2e1;

/** A channel. */
public class u2beu2cbu2ce {
    public u2c0u2c8u2e1 ᵔʻˏ(com.google.android.gms.ads.internal.overlay.u2c1u2cbu2bc method, u2bcu2cfu1427.u2ccu2d1u1d54 headers, u2bcu2cfu1427.u2cbu2ccu2bf options, u2bcu2cfu1427.u2bdu2beu2ca[] interceptors) {
        return null;
    }
}
