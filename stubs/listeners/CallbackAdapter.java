// Stand-in for a Firebase SDK listener adapter (not served): wraps the listener a subject is given.
package listeners;

public class CallbackAdapter {
    public final Listener listener;

    public CallbackAdapter(Listener listener) {
        this.listener = listener;
    }
}
