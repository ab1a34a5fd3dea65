// Stand-in for androidx.mediarouter (not served by any registry): there are no media routes.
package androidx.mediarouter.media;

public class u2bdu2beu2ca {
    /** The route's playback info: ᵔʻˏ is its stream type. */
    public final PlaybackInfo ʿʲʴ = new PlaybackInfo();

    public static class PlaybackInfo {
        public int ᵔʻˏ = 3;
    }
}
