// Stand-in for a library class that the merged app.bridge.EpgProgramDao uses (Firebase Instance ID's token request; Firebase is not served): it always fails.
package app.bridge;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class DeferredCall {
    public DeferredCall(Object instanceId, String installationId, String senderId, String scope, Object storedToken, int kind) {
    }

    public Task<Object> start() {
        return Tasks.forException(new java.io.IOException("SERVICE_NOT_AVAILABLE"));
    }
}
