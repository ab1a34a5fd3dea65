// Stand-in for a library class that the merged app.dispatch.DispatchTask uses (media3's handler wrapper).
package common;

import android.os.Handler;

public class HandlerWrapper {
    public Handler looperHandler;

    public boolean post(Runnable task) {
        return looperHandler.post(task);
    }
}
