// Stand-in for small string helpers the merged Firebase and Room roles call.
package strings;

public final class StringHelper {
    private StringHelper() {
    }

    public static StringBuilder builderOf(String start) {
        return new StringBuilder(start);
    }

    public static String concat(String a, String b) {
        return a + b;
    }
}
