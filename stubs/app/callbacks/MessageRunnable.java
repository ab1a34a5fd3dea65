// Stand-in for Firestore's message-delivery task (Firestore is not served): no stream callback receives the message.
package app.callbacks;

public class MessageRunnable implements Runnable {
    public final Object callback;
    public final int index;
    public final Object message;

    public MessageRunnable(Object callback, int index, Object message, int kind) {
        this.callback = callback;
        this.index = index;
        this.message = message;
    }

    @Override
    public void run() {
    }
}
