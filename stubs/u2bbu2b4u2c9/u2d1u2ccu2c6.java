// Stand-in for an R8-merged library class that the merged androidx.media3.session.u2ccu2d1u1d54 uses (its private library state; media3, Firestore, Coil and OkHttp internals).
package u2bbu2b4u2c9;

public class u2d1u2ccu2c6 {
    /** Checks a header entry. */
    public static void ᵔʻˏ(String name, String value) {
        if (name == null || value == null) {
            throw new NullPointerException("null key or value in header");
        }
    }
}
