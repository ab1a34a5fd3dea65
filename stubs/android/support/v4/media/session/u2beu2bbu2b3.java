// Stand-in for androidx.media's MediaControllerCompat internals (package-private in the served library) as the merged TypedHolder copies them.
package android.support.v4.media.session;

/** Transport controls over the platform controller's. */
public class u2beu2bbu2b3 {
    public final android.media.session.MediaController.TransportControls controls;

    public u2beu2bbu2b3(android.media.session.MediaController.TransportControls controls) {
        this.controls = controls;
    }
}
