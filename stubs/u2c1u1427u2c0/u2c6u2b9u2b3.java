// Stand-in for an R8-merged library class that the merged androidx.media3.session.u2ccu2d1u1d54 uses (its private library state; media3, Firestore, Coil and OkHttp internals).
package u2c1u1427u2c0;

public class u2c6u2b9u2b3 {
    /** The initial and the regular garbage-collection delays (ms). */
    public static long ᵔʻˏ = 60000L;
    public static long ʾˁʴ = 300000L;
    public u2c6u2b4u2cc.u2cbu2c1u2bb ʲʴʾ;
}
