// Stand-in for a library class that the merged app.dispatch.DispatchTask uses (media3's AudioAttributes as the copied receiver passes it).
package attributes;

public class PlaybackAttributes {
}
