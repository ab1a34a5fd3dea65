// The copied code's checks: Firestore's hard assert and Kotlin's result failure check.
package app.checks;

public final class Checks {
    private Checks() {
    }

    public static void check(boolean condition, String message) {
        if (!condition) throw new IllegalStateException(message);
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
