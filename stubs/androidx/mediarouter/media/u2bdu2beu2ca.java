// Stand-in for androidx.mediarouter (not served by any registry): there are no media routes.
package androidx.mediarouter.media;

public class u2bdu2beu2ca {
    /** The route's playback info: ᵔʻˏ is its stream type. */
    public final PlaybackInfo ʿʲʴ = new PlaybackInfo();

    public static class PlaybackInfo {
        public int ᵔʻˏ = 3;
    }

    /** The route controller of the pending selection, its selection data and the selected route. */
    public u2d1u2bc ˁᐧˎ;
    public PendingSelection ʴˎʼ;
    public u2b9u2b2u2b4 ᵔʻˏ;
    public u2cbu2bbu2e1 ˊʾˌ;
    public u2d1u2bc ˆיʾ;

    public static class PendingSelection {
        /** The route provider. */
        public Object ʳˋˑ;
    }

    /** The key of a route of the provider. */
    public Object ʲʴʾ(Object provider, String id) {
        return provider + ":" + id;
    }

    /** Updates the route from the descriptor. */
    public void ˋˉᐧ(u2b9u2b2u2b4 route, u2c7u2c9u2ce descriptor) {
        route.ʽˇʾ(descriptor);
    }
}
