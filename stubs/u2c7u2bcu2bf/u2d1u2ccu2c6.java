// Stand-in for an R8-merged library class that the merged androidx.media3.session.u2ccu2d1u1d54 uses (its private library state; media3, Firestore, Coil and OkHttp internals).
package u2c7u2bcu2bf;

public class u2d1u2ccu2c6 {
    /** Checks that the key is not empty. */
    public static String ˆיʾ(String key) {
        if (key == null || key.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return key;
    }
}
