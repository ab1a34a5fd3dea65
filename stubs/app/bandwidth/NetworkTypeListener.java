// Stand-in for a library internal that the merged app.sync.tasks.DispatchRunnable uses (media3's DefaultBandwidthMeter state, private in media3-exoplayer).
package app.bandwidth;

import android.content.Context;
import java.util.ArrayList;

public class NetworkTypeListener {
    public final Meter meter = new Meter();

    public static class Meter {
        public int networkType;
        public boolean resetOnNetworkChange;
        public String countryCode;
        public Context context;
        public long bitrateEstimate;
        public int streamCount;
        public long sampleStartTimeMs;
        public long sampleBytes;
        public long totalElapsedTimeMs;
        public long totalBytes;
        public final SampleWindow sampleWindow = new SampleWindow();

        public long initialBitrateEstimate(int networkType) {
            return 1000000L;
        }

        public void notifyBandwidthSample(int elapsedMs, long bytes, long bitrate) {
        }
    }

    public static class SampleWindow {
        public final ArrayList<Object> samples = new ArrayList<>();
        public int sortOrder;
        public int nextIndex;
        public int totalWeight;
    }
}
