// Stand-in for a library class that the merged app.dispatch.DispatchTask uses (Firestore's assertion helper; Firestore is not served).
package checks;

public final class Assertions {
    private Assertions() {
    }

    public static void check(boolean condition, String message, Object... args) {
        if (!condition) {
            throw new IllegalStateException(String.format(message, args));
        }
    }
}
