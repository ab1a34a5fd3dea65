// Stand-in for an ExoPlayer-copy component reference (its package's copy exists nowhere).
package events;

public interface Payload {
}
