// Stand-in for the Play services Identity result callback binder (not served): holds the task source it completes.
package credentials;

public final class TaskResultBinder extends android.os.Binder {
    public final int kind;
    public final com.google.android.gms.tasks.TaskCompletionSource<Object> source;

    public TaskResultBinder(int kind, com.google.android.gms.tasks.TaskCompletionSource<Object> source) {
        this.kind = kind;
        this.source = source;
    }
}
