// Stand-in for an ExoPlayer-copy listener event (its package's copy exists nowhere): the event value and its kind.
package dispatch;

public class MessageAction implements Runnable {
    public final DispatchMessage message;
    public final Object value;
    public final int kind;

    public MessageAction(DispatchMessage message, Object value, int kind) {
        this.message = message;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
