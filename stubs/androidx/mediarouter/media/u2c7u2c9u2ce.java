// Stand-in for androidx.mediarouter (not served by any registry): there are no media routes.
package androidx.mediarouter.media;

/** A route descriptor. */
public class u2c7u2c9u2ce {
    public String id;

    public String ˊʾˌ() {
        return id;
    }
}
