// Stand-in for androidx.mediarouter (not served by any registry): there are no media routes.
package androidx.mediarouter.media;

public class u2c7u2cfu2bd {
    public static <T> T ˊʾˌ() { return null; }
}
