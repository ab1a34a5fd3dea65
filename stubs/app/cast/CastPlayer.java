// Stand-in for the Cast framework (media3-cast and play-services-cast are not served by any registry): there is never a cast session.
package app.cast;

public class CastPlayer {
    public boolean playWhenReady;

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }
}
