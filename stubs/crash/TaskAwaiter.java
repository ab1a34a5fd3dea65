// Stand-in for Firebase Crashlytics' task waiter (Firebase is not served).
package crash;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.concurrent.TimeUnit;

public final class TaskAwaiter {
    private TaskAwaiter() {
    }

    public static <T> T awaitResult(Task<T> task) throws Exception {
        return Tasks.await(task, 3, TimeUnit.SECONDS);
    }
}
