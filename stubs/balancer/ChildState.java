// Stand-in for gRPC's load-balancer child state (gRPC is not in the build).
package balancer;

public class ChildState {
}
