// Stand-in for a library class that the merged app.dispatch.DispatchTask uses (media3's MediaMetricsListener, which reports to the platform playback session).
package metrics;

import android.media.metrics.PlaybackSession;

public class MetricsCollector {
    public PlaybackSession reporter;
}
