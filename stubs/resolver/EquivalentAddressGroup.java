// Stand-in for gRPC's EquivalentAddressGroup (gRPC is not in the build): a list of socket addresses.
package resolver;

import java.util.ArrayList;
import java.util.List;

public class EquivalentAddressGroup {
    public final List<Object> addresses = new ArrayList<>();
}
