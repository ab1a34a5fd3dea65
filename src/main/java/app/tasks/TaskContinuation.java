package app.tasks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.Map;

import remote.Response;

/**
 * Continuation of the account details page's Cloud Functions calls (kind 3 add a device, 4 rename
 * it, 5 and 6 remove one): the "result" entry the function answered. getResult throws when the call
 * failed, so the chained task fails too.
 */
public final class TaskContinuation implements Continuation<Response, String> {
    public final int kind;

    public TaskContinuation(int kind) {
        this.kind = kind;
    }

    @Override
    public String then(Task<Response> task) {
        Map map = (Map) task.getResult().data;
        return map != null ? (String) map.get("result") : null;
    }
}
