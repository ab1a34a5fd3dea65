// Stand-in for a Firebase Instance ID continuation (Firebase is not served): passes the result on.
package agent;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public class TaskStep implements Continuation<Object, Object> {
    public final Object owner;
    public final int kind;

    public TaskStep(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object then(Task<Object> task) throws Exception {
        return task.getResult(Exception.class);
    }
}
