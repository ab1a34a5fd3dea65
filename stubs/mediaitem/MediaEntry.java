// Stand-in for a library class that the merged app.bridge.EpgProgramDao uses (media3's MediaItem with its playback properties).
package mediaitem;

public class MediaEntry {
    public Playback playback;

    public static class Playback {
        public DrmSettings drmSettings;
    }
}
