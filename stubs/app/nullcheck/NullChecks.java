// The copied code's null check (Guava-style).
package app.nullcheck;

public final class NullChecks {
    private NullChecks() {
    }

    public static <T> T checkNotNull(T value, String name) {
        if (value == null) throw new NullPointerException(name);
        return value;
    }
}
