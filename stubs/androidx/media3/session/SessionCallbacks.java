// Stand-in for Firebase Analytics' log (Firebase is not served), under the name the merged app.ads2.BidResultHandler imports: one handler per level; the handlers drop messages.
package androidx.media3.session;

import com.google.android.gms.internal.ads.u2c6u2cfu2cc;

public class SessionCallbacks {
    public final u2c6u2cfu2cc allItemsHandler = new u2c6u2cfu2cc();
    public final u2c6u2cfu2cc searchHandler = new u2c6u2cfu2cc();
    public final u2c6u2cfu2cc channelOpenHandler = new u2c6u2cfu2cc();
    public final u2c6u2cfu2cc urlClickHandler = new u2c6u2cfu2cc();
    public final u2c6u2cfu2cc reconnectJob = new u2c6u2cfu2cc();
    public final u2c6u2cfu2cc tokenCallback = new u2c6u2cfu2cc();
    public final u2c6u2cfu2cc authCallback = new u2c6u2cfu2cc();
    public final u2c6u2cfu2cc usernameCallback = new u2c6u2cfu2cc();
    public final u2c6u2cfu2cc playlistCallback = new u2c6u2cfu2cc();
}
