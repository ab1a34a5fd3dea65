// Stand-in for an ExoPlayer-copy event handler (its package's copy exists nowhere): message obtain and send.
package dispatch;

public interface EventDispatcher {
    DispatchMessage obtainMessage();

    void send(DispatchMessage message, int eventId, Runnable action);
}
