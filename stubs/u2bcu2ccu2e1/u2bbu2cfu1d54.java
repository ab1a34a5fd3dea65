// Stand-in for an R8-merged library class that the merged androidx.media3.session.u2ccu2d1u1d54 uses (its private library state; media3, Firestore, Coil and OkHttp internals).
package u2bcu2ccu2e1;

import java.io.IOException;
import java.util.Map;

public class u2bbu2cfu1d54 {
    /** Posts the body to the URL through the data source; no DRM server is reachable here. */
    public static u2cau2c7u2cf.u2d1u2bc ʽʾˡ(Object dataSource, String url, byte[] body, Map<?, ?> headers) throws u2cau2c7u2cf.u2cbu2e1u2c6 {
        throw new u2cau2c7u2cf.u2cbu2e1u2c6(null, android.net.Uri.parse(String.valueOf(url)), headers, 0L, new IOException("DRM requests are unavailable"));
    }
}
