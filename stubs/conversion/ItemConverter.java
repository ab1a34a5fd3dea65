// Stand-in for media3-cast's MediaItemConverter (the Cast framework is not served), over media3's MediaItem (served).
package conversion;

import androidx.media3.common.MediaItem;

import com.google.android.gms.cast.MediaQueueItem;

public interface ItemConverter {
    MediaItem toMediaItem(MediaQueueItem mediaQueueItem);

    MediaQueueItem toMediaQueueItem(MediaItem mediaItem);
}
