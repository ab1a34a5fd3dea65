// Stand-in for androidx.media's MediaControllerCompat internals (package-private in the served library) as the merged TypedHolder copies them.
package android.support.v4.media.session;

/** Transport controls for newer platform levels. */
public class u2c1u2cbu2bc extends u2beu2bbu2b3 {
    public u2c1u2cbu2bc(android.media.session.MediaController.TransportControls controls) {
        super(controls);
    }
}
