// Stand-in for media3's audio-capabilities listener as the copied receiver passes it.
package playback;

public interface FavoriteChangeDismissListener {
}
