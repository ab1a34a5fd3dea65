// Stand-in for an ExoPlayer-copy pooled message (its package's copy exists nowhere).
package dispatch;

public class DispatchMessage {
}
