// Stand-in for the renamed copy of a MediaBrowserServiceCompat binder task's state (the real one is internal to
// androidx.media): the service's connection map and the caller's messenger, as the disconnect task reads them.
package androidx.media;

import android.os.IBinder;

import java.util.HashMap;

public class u2c7u2cau2b3 {
    public Service ˊʾˌ;
    public Callbacks ᵔʻˏ;

    public static class Service {
        public final HashMap<IBinder, Object> ʴˡˎ = new HashMap<>();
    }

    public static class Callbacks {
        /** The caller's Messenger. */
        public Object ᵔיʾ;
    }
}
