// Stand-in for the R8-merged copy of media3 ExoPlayer's listener events (ExoPlayerImpl internals that media3 keeps private).
package player;

public class PlaybackState {
}
