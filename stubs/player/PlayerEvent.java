// Stand-in for an ExoPlayer-copy analytics event (its package's copy exists nowhere).
package player;

public class PlayerEvent {
}
