// media3's DrmSessionManager (served) under the name the merged MediaItemConverter implements.
package drm;

import androidx.media3.exoplayer.drm.DrmSessionManager;

public interface PlaylistViewModel extends DrmSessionManager {
}
