// Stand-in for androidx.mediarouter (not served by any registry): there are no media routes.
package androidx.mediarouter.app;

public class u2cbu2c1u2bb {
    public static <T> T dismiss() { return null; }
}
