// Stand-in for Firebase Instance ID's executors (Firebase is not served).
package iidexec;

import java.util.concurrent.Executor;

public final class IidExecutors {
    public static final Executor directExecutor = Runnable::run;
    public static final Executor listenerExecutor = Runnable::run;

    private IidExecutors() {
    }
}
