// Stand-in for the Google Mobile Ads SDK (not served by any registry): ads never load.
package app.dispatch2;

/** Wraps a full-screen content callback for the remote side. */
public class ContentCallbackWrapper {
    public final Object callback;

    public ContentCallbackWrapper(Object callback) {
        this.callback = callback;
    }
}
