// Stand-in for androidx.mediarouter (not served by any registry): there are no media routes.
package androidx.mediarouter.media;

public class u2c7u2cfu2bd {
    public static <T> T ˊʾˌ() { return null; }
    /** The owning thread and the message send. */
    public Thread ʾˁʴ;
    public void ʲˇʴ(int what, Object message) { }
}
