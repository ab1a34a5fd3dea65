// Stand-in for a MediaControllerCompat.Callback copy under an androidx.mediarouter name (mediarouter is not served):
// the platform callback it registers, its handler and its extra-binder bridge.
package androidx.mediarouter.app;

import android.media.session.MediaController;
import android.os.Handler;

public class u2e1u2b9u2bd {
    public final MediaController.Callback ʳˋˑ = new MediaController.Callback() {
    };
    public Object ʾˁʴ;
    public Handler handler;

    public void ˊʾˌ(Handler handler) {
        this.handler = handler;
    }

    /** Posts a message to the callback's handler. */
    public void ˆיʾ(int what, Object obj, Object data) {
        if (handler != null) handler.obtainMessage(what, obj).sendToTarget();
    }
}
