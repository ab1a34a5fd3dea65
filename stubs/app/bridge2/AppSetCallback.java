// Stand-in for the App Set ID API's result callback binder (Play services' App Set is not served): no result ever arrives.
package app.bridge2;

import com.google.android.gms.tasks.TaskCompletionSource;

public class AppSetCallback extends android.os.Binder {
    public final int kind;
    public final TaskCompletionSource taskCompletionSource;

    public AppSetCallback(int kind, TaskCompletionSource taskCompletionSource) {
        this.kind = kind;
        this.taskCompletionSource = taskCompletionSource;
    }
}
