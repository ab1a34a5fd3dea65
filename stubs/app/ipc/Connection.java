// Stand-in for Play services' messenger connection (play-services-cloud-messaging is not served).
package app.ipc;

import android.util.SparseArray;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class Connection {
    public int kind;
    public Object stub;
    public final ExecutorHolder executor = new ExecutorHolder();
    public final SparseArray<Object> pendingRequests = new SparseArray<>();

    public void saveStoredValue(String reason) {
    }

    public void checkIdle() {
    }

    public static class ExecutorHolder {
        public final Object scheduler = Executors.newSingleThreadScheduledExecutor();
    }
}
