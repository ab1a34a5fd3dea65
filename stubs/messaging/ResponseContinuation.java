// Stand-in for Firebase Cloud Messaging / Play services rpc internals (not served by any registry): unwraps a messenger response bundle.
package messaging;

import android.os.Bundle;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ResponseContinuation implements SuccessContinuation<Bundle, Bundle> {
    public static final ResponseContinuation instance = new ResponseContinuation();

    @Override
    public Task<Bundle> then(Bundle result) {
        return Tasks.forResult(result);
    }
}
