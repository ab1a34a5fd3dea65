// Stand-in for the renamed copy of IAB Open Measurement's precondition helper (checkNotNullOrEmpty)
// called by app.ads.verification.VerificationVendor.
package util;

public final class Checks {
    private Checks() {}

    public static void requireNonEmpty(String value, String message) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(message);
        }
    }
}
