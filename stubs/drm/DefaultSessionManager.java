// Stand-in for a library class that the merged app.bridge.EpgProgramDao uses (media3's DefaultDrmSessionManager built by the merged DRM role; no DRM sessions open here).
package drm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

public class DefaultSessionManager extends SessionManager {
    public final List<Object> sessions = new ArrayList<>();
    public byte[] offlineKeySetId;

    public DefaultSessionManager(UUID scheme, Object callback, HashMap<?, ?> parameters, boolean multiSession, int[] trackTypes,
            boolean playClearContent, Object retryPolicy) {
    }
}
