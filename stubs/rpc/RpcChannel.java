// Stand-in for Firebase Instance ID's RPC (Firebase is not served): every request fails.
package rpc;

import android.os.Bundle;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class RpcChannel {
    public Task<Object> send(Bundle request) {
        return Tasks.forException(new java.io.IOException("SERVICE_NOT_AVAILABLE"));
    }
}
