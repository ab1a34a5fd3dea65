// Stand-in for the gRPC internals that Firestore carries (R8-merged into the app), which no registry serves: no call is made.
package u2bbu2c1u2d1;

/** Header keys. */
public class u2b4u2b3u2c1 {
    public static final Object ʾˁʴ = "authorization";
    public static final Object ᵔʻˏ = "x-firebase-appcheck";
}
