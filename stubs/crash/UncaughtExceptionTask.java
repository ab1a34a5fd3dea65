// Stand-in for Firebase Crashlytics' uncaught-exception task (Firebase is not served): the crash is only logged.
package crash;

import java.util.concurrent.Callable;
import java.util.logging.Level;
import java.util.logging.Logger;

public class UncaughtExceptionTask implements Callable<Object> {
    private final Throwable error;
    private final Thread thread;

    public UncaughtExceptionTask(CrashController controller, long timeMillis, Throwable error, Thread thread, Object settings) {
        this.error = error;
        this.thread = thread;
    }

    @Override
    public Object call() {
        Logger.getLogger("crash").log(Level.SEVERE, "Uncaught exception in " + thread.getName(), error);
        return null;
    }
}
