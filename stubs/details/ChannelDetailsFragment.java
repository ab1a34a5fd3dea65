// Stand-in for an ExoPlayer-copy component (its package's copy exists nowhere): the holder of its player reference.
package details;

public class ChannelDetailsFragment {
    public Object payloadHolder;
}
