// The copied code's handler factory: an async handler on the given looper where the platform allows it.
package os;

public final class LooperHandlers {
    private LooperHandlers() {
    }

    public static android.os.Handler create(android.os.Looper looper) {
        return android.os.Handler.createAsync(looper);
    }
}
