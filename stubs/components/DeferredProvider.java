// Stand-in for a library class that the merged app.dispatch.DispatchTask uses (Firebase components' deferred provider; Firebase is not served).
package components;

public class DeferredProvider {
    public static final Object EMPTY = new Object();
    public Object delegate = EMPTY;
    public Handler pendingHandler;

    public interface Handler {
        void handle(Object provider);
    }
}
