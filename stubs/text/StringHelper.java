// Stand-in for a string helper of the Firebase App Check SDK (Firebase is not served).
package text;

public final class StringHelper {
    private StringHelper() {
    }

    public static String prefixed(long value, String prefix) {
        return prefix + value;
    }
}
