// Stand-in for gRPC's serializing executor internals (gRPC is not served): the fields the drain task reads.
package transport;

import java.util.concurrent.Executor;

public abstract class Scheduler {
    public final Object lock = new Object();
    public Executor executor;
    public Runnable task;
    public int pendingCount;

    public abstract void drain();

    public abstract void reportError(Throwable error);
}
