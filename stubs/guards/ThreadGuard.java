// Stand-in for the Cast framework's thread checks (not served by any registry).
package guards;

public final class ThreadGuard {
    private ThreadGuard() { }

    public static void checkMainThread(String message) {
        if (android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
