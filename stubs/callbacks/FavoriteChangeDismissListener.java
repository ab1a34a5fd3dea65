// Stand-in for an ExoPlayer-copy listener entry (its package's copy exists nowhere).
package callbacks;

public class FavoriteChangeDismissListener {
    public ChannelActionCallback callback;
    public boolean released;
    public int type;
    public Object handle;
}
