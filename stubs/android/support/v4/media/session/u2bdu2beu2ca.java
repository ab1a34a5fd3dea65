// Stand-in for androidx.media's MediaControllerCompat internals (package-private in the served library) as the merged TypedHolder copies them.
package android.support.v4.media.session;

/** The extra-binder bridge of a controller callback. */
public class u2bdu2beu2ca {
    public final Object callback;

    public u2bdu2beu2ca(Object callback) {
        this.callback = callback;
    }
}
