// Stand-in for an R8-merged library class that the merged androidx.media3.session.u2ccu2d1u1d54 uses (its private library state; media3, Firestore, Coil and OkHttp internals).
package u2cau2c7u2cf;

import android.net.Uri;
import java.util.Map;

/** A DRM license request failure. */
public class u2cbu2e1u2c6 extends Exception {
    public u2cbu2e1u2c6(Object dataSpec, Uri uri, Map<?, ?> headers, long bytesLoaded, Throwable cause) {
        super(cause);
    }
}
