// Stand-in for a library class that the merged app.dispatch.DispatchTask uses (media3's AudioCapabilities, whose intent parser is package-private).
package app.dispatch;

import android.content.Context;
import android.content.Intent;

public final class Capabilities {
    private Capabilities() {
    }

    public static Object fromIntent(Context context, Intent intent, Object attributes, Object device, Object devices) {
        return null;
    }
}
