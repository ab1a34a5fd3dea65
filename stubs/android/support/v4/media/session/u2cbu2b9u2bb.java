// Stand-in for androidx.media's MediaControllerCompat internals (package-private in the served library) as the merged TypedHolder copies them.
package android.support.v4.media.session;

/** The controller for API 29 and later. */
public class u2cbu2b9u2bb extends u2c0u2c7u5d9 {
    public u2cbu2b9u2bb(android.content.Context context, MediaSessionCompat.Token token) {
        super(context, token);
    }
}
