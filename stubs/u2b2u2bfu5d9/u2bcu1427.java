// Stand-in for an R8-merged library class that the merged androidx.media3.session.u2ccu2d1u1d54 uses (its private library state; media3, Firestore, Coil and OkHttp internals).
package u2b2u2bfu5d9;

/** An unconditional value entry of a toString helper. */
public class u2bcu1427 extends u2bbu2c0u2c8.u2bdu2beu2ca {
    public u2bcu1427(int kind, boolean unused) {
        super(kind, unused);
    }
}
