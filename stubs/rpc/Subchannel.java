// Stand-in for the renamed copy of gRPC's InternalSubchannel as the merged app.dispatch2.TaskDispatcher
// (kind 28) shuts its pending transport down; gRPC is not served.
package rpc;

public class Subchannel {
    public ShutdownTransport pendingShutdownTransport;
    public Object pendingShutdownTask;

    public interface ShutdownTransport {
        void shutdown(rpcstatus.CallStatus status);
    }
}
