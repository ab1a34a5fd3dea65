// Stand-in for the body of Guava's TrustedListenableFutureTask for an async callable.
package concurrent;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import common.ItemContainer;

public class AsyncTaskBody {
    private final ListenableTask owner;
    private final ItemContainer container;

    public AsyncTaskBody(ListenableTask owner, ItemContainer container) {
        this.owner = owner;
        this.container = container;
    }

    public void run() {
        try {
            ListenableFuture<Object> result = ((AsyncSupplier) container.task).call();
            result.addListener(() -> {
                try {
                    owner.complete(Futures.getDone(result));
                } catch (Exception e) {
                    owner.fail(e.getCause() != null ? e.getCause() : e);
                }
            }, MoreExecutors.directExecutor());
        } catch (Exception e) {
            owner.fail(e);
        }
    }
}
