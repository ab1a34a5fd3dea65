// The copied media3 code's direct executor: Guava's MoreExecutors.directExecutor() (served).
package app.futures;

public final class SameThreadExecutor {
    public static final java.util.concurrent.Executor INSTANCE = com.google.common.util.concurrent.MoreExecutors.directExecutor();

    private SameThreadExecutor() {
    }
}
