// Stand-in for media3's package-private PlaybackInfo as the copied player reads it.
package player;

import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.MediaSource;

public class PositionInfo {
    public Timeline timeline;
    public MediaSource.MediaPeriodId periodId;
    public long positionUs, requestedPositionUs;
}
