// Stand-in for an R8-merged library class that the merged androidx.media3.session.u2ccu2d1u1d54 uses (its private library state; media3, Firestore, Coil and OkHttp internals).
package u2bbu2c7u2c6;

import android.os.Handler;
import android.os.Looper;

public class u2b2u2ccu2b9 {
    /** A handler on the looper. */
    public Object ʳˋˑ(Looper looper, Handler.Callback callback) {
        return new Handler(looper, callback);
    }
}
