// Stand-in for an R8-merged library class that the merged androidx.media3.session.u2ccu2d1u1d54 uses (its private library state; media3, Firestore, Coil and OkHttp internals).
package u2c8u2cfu2c0;

import android.net.Uri;
import java.util.Map;

/** A data spec. */
public class u2c9u1d54u2ce {
    public final Uri uri;

    public u2c9u1d54u2ce(Uri uri, int method, Object body, Map<?, ?> headers, long position, long length, Object key, int flags) {
        this.uri = uri;
    }
}
