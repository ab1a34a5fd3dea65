// Stand-in for Firestore's assertion helper (Firestore is not served): a failed check throws with the formatted message.
package errors;

public final class ErrorLog {
    public static void fail(String format, Object... args) {
        throw new IllegalArgumentException(String.format(format, args));
    }
}
