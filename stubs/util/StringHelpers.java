// Stand-in for the renamed string helper called by app.support.text.CoreHelpers.parseToken.
package util;

public final class StringHelpers {
    private StringHelpers() {}

    public static String concatNumber(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
