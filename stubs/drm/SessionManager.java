// Stand-in for a library class that the merged app.bridge.EpgProgramDao uses (media3's DrmSessionManager).
package drm;

public class SessionManager {
    public static final SessionManager UNSUPPORTED = new SessionManager();
}
