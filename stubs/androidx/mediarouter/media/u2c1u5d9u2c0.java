// Stand-in for androidx.mediarouter (not served by any registry): there are no media routes.
package androidx.mediarouter.media;

/** A dynamic group route. */
public class u2c1u5d9u2c0 extends u2b9u2b2u2b4 {
    public final Object provider;
    public final String id;
    public final Object key;

    public u2c1u5d9u2c0(Object provider, String id, Object key) {
        this.provider = provider;
        this.id = id;
        this.key = key;
    }
}
