// Stand-in for media3-cast's CastPlayer.Builder (media3-cast is not served by any registry): there
// is never a cast session, so no cast player is built from it.
package androidx.media3.session;

import android.content.Context;

public class u2bcu1427 {
    /** Set once the player has been built. */
    public boolean ᐧʻˁ;
    public final Context context;

    public u2bcu1427(Context context, int kind) {
        this.context = context;
    }
}
