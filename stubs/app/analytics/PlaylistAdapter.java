// Stand-in for a Firebase measurement flag holder that app.analytics.FlagSupplier reads (Firebase is not served): flags read false.
package app.analytics;

import java.util.Collections;
import java.util.List;

public final class PlaylistAdapter {
    public static final List<Object> playlist = Collections.emptyList();
    public static final Object ELAPSED_REALTIME_FLAG = new Object();

    private PlaylistAdapter() {
    }
}
