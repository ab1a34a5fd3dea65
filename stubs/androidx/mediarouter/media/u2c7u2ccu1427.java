// Stand-in for androidx.mediarouter (not served by any registry): there are no media routes.
package androidx.mediarouter.media;

/** A dynamic group route controller's listener. */
public interface u2c7u2ccu1427 {
    void ʹˀᐧ(u2d1u2bc controller, u2c7u2c9u2ce descriptor, java.util.Collection<?> routes);
}
