// Stand-in for a library class that the merged app.bridge.EpgProgramDao uses (media3's MediaItem.DrmConfiguration).
package mediaitem;

import android.net.Uri;
import java.util.List;
import java.util.UUID;

public class DrmSettings {
    public UUID scheme;
    public Uri licenseUri;
    public collect.FrozenMap requestHeaders = new collect.FrozenMap();
    public boolean multiSession;
    public boolean playClearContent;
    public boolean forceDefaultLicenseUri;
    public List<Integer> forcedTrackTypes;
    public byte[] keySetId;
}
