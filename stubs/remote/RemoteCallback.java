// Stand-in for a Play services remote callback (not in play-services-base): completes the task source.
package remote;

import com.google.android.gms.tasks.TaskCompletionSource;

public class RemoteCallback {
    public final RemoteApi api;
    public final TaskCompletionSource<Object> source;
    public final int kind;

    public RemoteCallback(RemoteApi api, TaskCompletionSource<Object> source, int kind) {
        this.api = api;
        this.source = source;
        this.kind = kind;
    }
}
