// Stand-in for gRPC's address group data (gRPC is not in the build).
package app.net.addressindex;

public class GroupData {
}
