// Stand-in for a gRPC class that the merged app.sync.tasks.TaskCallable uses (gRPC is not in the build): no channel provider exists.
package app.rpc;

public abstract class ChannelProvider {
}
