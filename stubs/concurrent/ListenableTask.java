// Stand-in for Guava's TrustedListenableFutureTask as the merged sequencer builds it: runs its body once.
package concurrent;

import com.google.common.util.concurrent.AbstractFuture;

public class ListenableTask extends AbstractFuture<Object> implements Runnable {
    public AsyncTaskBody body;

    @Override
    public void run() {
        if (body != null && !isDone()) {
            body.run();
        }
    }

    public boolean complete(Object value) {
        return set(value);
    }

    public boolean fail(Throwable error) {
        return setException(error);
    }
}
