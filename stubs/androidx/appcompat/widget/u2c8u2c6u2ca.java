// The copied appcompat ViewUtils' reflection cache (package-private in the served library): View.computeFitSystemWindows.
package androidx.appcompat.widget;

public final class u2c8u2c6u2ca {
    /** Whether the method was looked up. */
    public static boolean ʳˋˑ;
    /** The method, when found. */
    public static java.lang.reflect.Method ʲʴʾ;

    private u2c8u2c6u2ca() {
    }
}
