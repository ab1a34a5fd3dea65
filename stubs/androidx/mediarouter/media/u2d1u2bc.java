// Stand-in for androidx.mediarouter (not served by any registry): there are no media routes.
package androidx.mediarouter.media;

/** A route controller. */
public class u2d1u2bc {
    /** Unselects with the given reason. */
    public void ʽˇʾ(int reason) {
    }

    /** Releases the controller. */
    public void ˆיʾ() {
    }

    /** Updates the member routes. */
    public void ˋˉᐧ(java.util.Collection<?> routes) {
    }
}
