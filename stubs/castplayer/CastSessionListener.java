// Stand-in for the Cast framework (media3-cast and play-services-cast are not served by any registry): there is never a cast session.
package castplayer;

public class CastSessionListener {
}
