// Stand-in for a library class that the merged app.dispatch.DispatchTask uses (WorkManager's work processor; the merged class forwards futures and work items to it).
package futures;

import com.google.common.util.concurrent.ListenableFuture;

public interface FutureProcessor {
    void enqueue(ListenableFuture<?> future);

    void process(base.WorkItem item);
}
