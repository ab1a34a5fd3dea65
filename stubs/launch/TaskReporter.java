// Stand-in for the Cast framework's request tracker (no registry serves Cast).
package launch;

import com.google.android.gms.tasks.Task;

public interface TaskReporter {
    void reportTask(String request, Task<?> task);
}
