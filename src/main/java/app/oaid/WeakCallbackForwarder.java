/*
 * Passes each OaidInfo result on to a weakly held ResultCallback and drops the result once that
 * target has been collected.
 */
package app.oaid;

import java.lang.ref.WeakReference;

public final class WeakCallbackForwarder implements ResultCallback {
    public WeakReference targetRef;

    @Override
    public final void onResult(OaidInfo info) {
        ResultCallback result = (ResultCallback) targetRef.get();
        if (result != null) {
            result.onResult(info);
        }
    }
}
