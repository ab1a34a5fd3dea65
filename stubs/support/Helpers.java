// Stand-in for Firestore SDK and ads SDK helpers the merged MultiDelegate calls (neither SDK is served).
package support;

public final class Helpers {
    /** The ads SDK's television device type. */
    public static final int televisionType = 1;

    private Helpers() {
    }

    public static com.google.protobuf.u2b4u2cfu2c8 estimatedTime(values.StoredValue value) {
        return value.getTimestampValue();
    }

    public static values.StoredValue previousValue(values.StoredValue value) {
        return null;
    }

    public static void check(boolean condition, String format, Object... args) {
        if (!condition) throw new IllegalStateException(String.format(format, args));
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
