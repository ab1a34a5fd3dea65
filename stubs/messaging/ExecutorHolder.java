// Stand-in for Firebase Cloud Messaging / Play services rpc internals (not served by any registry): the direct executor the copy chains on.
package messaging;

public final class ExecutorHolder {
    public static final java.util.concurrent.Executor executor = Runnable::run;

    private ExecutorHolder() {
    }
}
