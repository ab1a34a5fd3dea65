// Stand-in for the gRPC internals that Firestore carries (R8-merged into the app), which no registry serves: no call is made.
package u2bbu2c1u2d1;

/** Firebase's client metadata provider. */
public class u2cbu2b9u2bb extends u2bcu1427 {
    public static final Object ᵔʻˏ = "x-firebase-client-log-type";
    public static final Object ˆיʾ = "x-firebase-client";
    public static final Object ˊʾˌ = "x-firebase-gmpid";
    public u2b2u2d1u2c8.u2bbu2cfu1d54 ʲʴʾ;
    public u2b2u2d1u2c8.u2bbu2cfu1d54 ʳˋˑ;
    public u1427u2b4u2bb.u2b4u2b3u2c1 ʾˁʴ;
}
