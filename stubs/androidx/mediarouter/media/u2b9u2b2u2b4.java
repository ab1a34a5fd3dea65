// Stand-in for androidx.mediarouter (not served by any registry): there are no media routes.
package androidx.mediarouter.media;

/** A route. */
public class u2b9u2b2u2b4 {
    public u2c7u2c9u2ce descriptor;

    public void ʽˇʾ(u2c7u2c9u2ce descriptor) {
        this.descriptor = descriptor;
    }

    /** The route's group controller, if any. */
    public u2d1u2bc ʳˋˑ() {
        return null;
    }
}
