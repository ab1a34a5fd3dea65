// Stand-in for Firebase Instance ID's token saver (Firebase is not served): passes the token on.
package app.bridge;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class TokenSaver implements SuccessContinuation<Object, Object> {
    public Object instanceId;
    public String sender;
    public String scope;

    @Override
    public Task<Object> then(Object token) {
        return Tasks.forResult(token);
    }
}
