// Stand-in for androidx.media's MediaControllerCompat internals (package-private in the served library) as the merged TypedHolder copies them.
package android.support.v4.media.session;

import android.content.Context;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** A controller over the platform MediaController; callbacks wait in ʾˁʴ until an extra session binder is known. */
public class u2c0u2c7u5d9 {
    public final MediaController ʳˋˑ;
    public final Object ʲʴʾ = new Object();
    public final HashMap<Object, Object> ᵔʻˏ = new HashMap<>();
    public final List<Object> ʾˁʴ = new ArrayList<>();
    public final SessionToken ˆיʾ;

    public u2c0u2c7u5d9(Context context, MediaSessionCompat.Token token) {
        ʳˋˑ = new MediaController(context, (MediaSession.Token) token.getToken());
        ˆיʾ = new SessionToken();
    }

    /** Unregisters the callback from the platform controller and forgets its bridge. */
    public void ʲʴʾ(androidx.mediarouter.app.u2e1u2b9u2bd callback) {
        ʳˋˑ.unregisterCallback(callback.ʳˋˑ);
        synchronized (ʲʴʾ) {
            ᵔʻˏ.remove(callback);
            ʾˁʴ.remove(callback);
        }
    }

    /** The session's extra binder; the platform token carries none here. */
    public static class SessionToken {
        public ExtraSession ʳˋˑ() {
            return null;
        }
    }

    public interface ExtraSession {
        void יᵔˎ(Object callback) throws android.os.RemoteException;
    }
}
