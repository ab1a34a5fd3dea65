// The copied code's string concatenation.
package strings;

public final class Concat {
    private Concat() {
    }

    public static String join(String a, String b) {
        return a + b;
    }
}
