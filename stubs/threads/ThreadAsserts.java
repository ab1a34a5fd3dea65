// Stand-in for the Cast framework's thread checks (not served by any registry).
package threads;

public final class ThreadAsserts {
    private ThreadAsserts() { }

    public static void assertMainThread() {
        guards.ThreadGuard.checkMainThread("Must be called from the main thread.");
    }
}
