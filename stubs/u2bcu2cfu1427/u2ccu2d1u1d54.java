// Stand-in for the gRPC internals that Firestore carries (R8-merged into the app), which no registry serves: no call is made.
package u2bcu2cfu1427;

/** Call metadata (headers). */
public class u2ccu2d1u1d54 {
    public void ˊʾˌ(Object key, String value) { }

    public void ᵔʻˏ(u2ccu2d1u1d54 other) { }
}
