// Stand-in for Compose's SemanticsNode (Compose is not in the build).
package semantics;

import java.util.ArrayList;
import java.util.List;

public class AppSettings {
    public final NodeConfig config = new NodeConfig();
    public final List<AppSettings> children = new ArrayList<>();
    public node.LayoutCoordinator coordinator;

    public List getChildren(boolean includeReplaced, boolean includeFake) {
        return children;
    }

    public node.LayoutCoordinator findCoordinator() {
        return coordinator;
    }
}
