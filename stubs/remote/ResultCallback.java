// Stand-in for a Play services client (not served by any registry): it has no remote service: the binder a call's result comes back on.
package remote;

public final class ResultCallback extends android.os.Binder {
    public final ResultListener listener;
    public final com.google.android.gms.tasks.TaskCompletionSource<?> source;

    public ResultCallback(ResultListener listener, com.google.android.gms.tasks.TaskCompletionSource<?> source) {
        this.listener = listener;
        this.source = source;
    }
}
