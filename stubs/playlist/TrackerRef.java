// Stand-in for a library class that the merged app.dispatch.DispatchTask uses (the HLS playlist tracker reference).
package playlist;

import java.util.HashMap;
import java.util.Map;

public class TrackerRef {
    public final Tracker tracker = new Tracker();

    public static class Tracker {
        public final Map<Object, Object> cache = new HashMap<>();
    }
}
