// Stand-in for the Play services App Set ID continuation (not served by any registry): passes the result on.
package app.continuation;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class Continue implements Continuation<Object, Task<Object>> {
    public final Object owner;
    public final int kind;

    public Continue(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Task<Object> then(Task<Object> task) {
        return task;
    }
}
