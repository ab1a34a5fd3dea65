// Stand-in for an ExoPlayer-copy listener holder (its package's copy exists nowhere): the sender counters go to.
package events;

public class CountersReceiver {
    public Sender sender;

    public interface Sender {
        void send(Object counters);
    }
}
