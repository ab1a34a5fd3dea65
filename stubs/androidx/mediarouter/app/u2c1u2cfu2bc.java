// Stand-in for androidx.mediarouter (not served by any registry): there are no media routes.
package androidx.mediarouter.app;

public class u2c1u2cfu2bc {
    public static <T> T ʲʴʾ() { return null; }
}
