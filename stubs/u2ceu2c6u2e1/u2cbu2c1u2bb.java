// Stand-in for an R8-merged library class that the merged androidx.media3.session.u2ccu2d1u1d54 uses (its private library state; media3, Firestore, Coil and OkHttp internals).
package u2ceu2c6u2e1;

public class u2cbu2c1u2bb {
    /** The cache's file system. */
    public okio.FileSystem ˇʳˋ = okio.FileSystem.SYSTEM;

    /** Completes an edit. */
    public static void ʲʴʾ(u2cbu2c1u2bb cache, Object editor, boolean success) {
    }
}
