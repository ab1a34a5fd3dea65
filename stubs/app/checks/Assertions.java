// Stand-in for a library internal that the merged app.sync.tasks.DispatchRunnable uses (Firestore's assertions; Firestore is not served).
package app.checks;

public final class Assertions {
    private Assertions() {
    }

    public static void verify(boolean condition, String message) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
