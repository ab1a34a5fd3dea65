// Stand-in for androidx.mediarouter (not served by any registry): there are no media routes.
package androidx.mediarouter.media;

public class u2c9u2bcu2c0 {
    public static <T> T ˏˆˉ() { return null; }
}
