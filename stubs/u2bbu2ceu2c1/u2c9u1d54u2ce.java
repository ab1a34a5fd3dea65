// Stand-in for Google Data Transport internals (Firebase's event store, R8-merged into the app), which no registry serves: nothing is logged or uploaded.
package u2bbu2ceu2c1;

/** An encoded payload. */
public class u2c9u1d54u2ce {
    public final u2c1u2bdu2bc.u2bbu2cfu1d54 ʳˋˑ;
    public final byte[] ʲʴʾ;

    public u2c9u1d54u2ce(u2c1u2bdu2bc.u2bbu2cfu1d54 encoding, byte[] bytes) {
        this.ʳˋˑ = encoding;
        this.ʲʴʾ = bytes;
    }
}
