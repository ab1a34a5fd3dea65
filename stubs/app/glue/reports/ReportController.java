// Stand-in for the Crashlytics controller copy (Firebase is not served): nothing is sent.
package app.glue.reports;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

public class ReportController {
    public DataCollection dataCollection;
    public Executors executors;

    public static Task sendPending(ReportController controller) {
        return Tasks.forResult(null);
    }

    public interface DataCollection {
        Task awaitEnabled(Object unused, Executor executor);
    }

    public static class Executors {
        public Executor common;
    }
}
