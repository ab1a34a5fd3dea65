// Stand-in for Firebase Crashlytics' controller (Firebase is not served): crashes are not uploaded.
package crash;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.concurrent.Callable;

public class CrashController {
    public final Workers workers = new Workers();

    public static class Workers {
        public final Worker commonWorker = new Worker();
    }

    public static class Worker {
        public Task<Object> submit(Callable<?> task) {
            try {
                task.call();
                return Tasks.forResult(null);
            } catch (Exception e) {
                return Tasks.forException(e);
            }
        }
    }
}
