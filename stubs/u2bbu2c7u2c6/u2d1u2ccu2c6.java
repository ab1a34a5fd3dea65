// Stand-in for an R8-merged library class that the merged androidx.media3.session.u2ccu2d1u1d54 uses (its private library state; media3, Firestore, Coil and OkHttp internals).
package u2bbu2c7u2c6;

public class u2d1u2ccu2c6 {
    public boolean ᵔʻˏ(Runnable task) {
        return false;
    }
}
