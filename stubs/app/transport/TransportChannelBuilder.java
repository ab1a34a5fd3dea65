// Stand-in for a gRPC class that the merged app.sync.tasks.TaskCallable uses (gRPC is not in the build): no channel provider exists.
package app.transport;

import java.util.concurrent.TimeUnit;

public class TransportChannelBuilder extends app.account.AccountInfo {
    public static final long KEEPALIVE_INFINITE_NANOS = TimeUnit.DAYS.toNanos(1000L);
    public long keepAliveTimeNanos;
}
