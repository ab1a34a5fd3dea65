// Stand-in for the Cast framework (media3-cast and play-services-cast are not served by any registry): there is never a cast session.
package castcheck;

import android.content.Context;

public final class CastAvailability {
    private CastAvailability() {
    }

    /** Cast is never available here. */
    public static boolean isAvailable(Context context, boolean checkDevices) {
        return false;
    }
}
