// Stand-in for media3's package-private PlaylistTimeline as the copied player reads it: its child timelines.
package player;

import androidx.media3.common.Timeline;

public abstract class PlaylistTimeline extends Timeline {
    public Timeline[] windows;
}
