// media3's TrackOutput (served) under the name the merged MediaItemConverter returns.
package extractor;

import androidx.media3.extractor.TrackOutput;

public interface PlaylistAdapter extends TrackOutput {
}
