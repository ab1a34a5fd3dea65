// Adapter over Guava's Preconditions.checkNotNull (served) as the merged MultiTaskCallback calls it.
package nullness;

public final class NullChecks {
    private NullChecks() {
    }

    public static <T> T checkNotNull(T value, String message) {
        return com.google.common.base.Preconditions.checkNotNull(value, message);
    }
}
