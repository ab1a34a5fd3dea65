// Stand-in for Google Data Transport internals (Firebase's event store, R8-merged into the app), which no registry serves: nothing is logged or uploaded.
package u2bbu2ceu2c1;

/** A transport context. */
public class u2cbu2b9u2bb {
    public String ʳˋˑ;
    public u2c1u2bdu2bc.u2cbu2ccu2bf ʾˁʴ;
    public byte[] ʲʴʾ;
}
