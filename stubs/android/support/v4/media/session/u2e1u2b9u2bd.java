// Stand-in for androidx.media's MediaControllerCompat internals (package-private in the served library) as the merged TypedHolder copies them.
package android.support.v4.media.session;

/** Transport controls for newer platform levels. */
public class u2e1u2b9u2bd extends u2beu2bbu2b3 {
    public u2e1u2b9u2bd(android.media.session.MediaController.TransportControls controls) {
        super(controls);
    }
}
