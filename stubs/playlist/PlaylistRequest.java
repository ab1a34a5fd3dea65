// Stand-in for a library class that the merged app.dispatch.DispatchTask uses (the HLS playlist tracker's request).
package playlist;

import android.net.Uri;

public class PlaylistRequest {
    public Uri uri;
}
