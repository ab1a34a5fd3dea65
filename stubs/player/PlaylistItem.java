// Stand-in for media3's package-private playlist holder as the copied player reads it.
package player;

import androidx.media3.common.Timeline;

public class PlaylistItem {
    public Timeline entry;
}
