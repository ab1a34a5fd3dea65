// Stand-in for an ExoPlayer-copy counters record (its package's copy exists nowhere).
package timeline;

public class TrackCounters {
}
