// Stand-in for a gRPC class that the merged app.sync.tasks.TaskCallable uses (gRPC is not in the build): no channel provider exists.
package app.net.addressindex;

import java.util.concurrent.TimeUnit;

public final class KeepAliveLimits {
    public static final long MIN_KEEPALIVE_TIME_NANOS = TimeUnit.SECONDS.toNanos(10L);

    private KeepAliveLimits() {
    }
}
