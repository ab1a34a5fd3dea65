// Stand-in for media3-cast's MediaItemConverter (the Cast framework is not served), over media3's MediaItem (served).
package app.media.compat;

import androidx.media3.common.MediaItem;

import com.google.android.gms.cast.MediaQueueItem;

public final class QueueConverters {
    private QueueConverters() {
    }

    public interface Converter {
        MediaItem toMediaItem(MediaQueueItem mediaQueueItem);

        MediaQueueItem toCastQueueItem(MediaItem mediaItem);
    }
}
