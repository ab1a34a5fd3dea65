// The copied code's blank check (Kotlin's isBlank).
package text;

public final class StringChecks {
    private StringChecks() {
    }

    public static boolean isBlank(String value) {
        return value.trim().isEmpty();
    }
}
