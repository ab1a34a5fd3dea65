// Stand-in for the Firestore SDK's precondition helper (Firebase is not served).
package checks;

public final class Require {
    private Require() {
    }

    public static <T> T notNull(T value, String message) {
        if (value == null) throw new NullPointerException(message);
        return value;
    }
}
