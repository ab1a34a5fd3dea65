// Stand-in for a gRPC class that the merged app.sync.tasks.TaskCallable uses (gRPC is not in the build): no channel provider exists.
package app.rpc;

public class ProviderPriorityAccessor {
    public final int kind;

    public ProviderPriorityAccessor(int kind) {
        this.kind = kind;
    }
}
