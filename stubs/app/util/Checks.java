// Stand-in for Play services' Preconditions.checkNotEmpty as the merged token refresher calls it.
package app.util;

public final class Checks {
    private Checks() {
    }

    public static String checkNotEmpty(String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }
}
