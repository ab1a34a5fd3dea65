// Stand-in for an ExoPlayer-copy message payload (its package's copy exists nowhere).
package dispatch;

public class CountersUpdate {
    public final Object counters;

    public CountersUpdate(Object counters) {
        this.counters = counters;
    }
}
