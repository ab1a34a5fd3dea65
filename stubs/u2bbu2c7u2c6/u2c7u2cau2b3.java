// Stand-in for an R8-merged library class that the merged androidx.media3.session.u2ccu2d1u1d54 uses (its private library state; media3, Firestore, Coil and OkHttp internals).
package u2bbu2c7u2c6;

import java.util.logging.Level;
import java.util.logging.Logger;

public class u2c7u2cau2b3 {
    public static void ʿʲʴ(String tag, String message, Throwable e) {
        Logger.getLogger(tag).log(Level.WARNING, message, e);
    }

    public static void ᵔʻˏ(String tag, String message, Throwable e) {
        Logger.getLogger(tag).log(Level.SEVERE, message, e);
    }
}
