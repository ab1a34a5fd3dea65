// Stand-in for Compose's SemanticsConfiguration (Compose is not in the build): its property map.
package semantics;

import java.util.LinkedHashMap;

public class NodeConfig {
    public final LinkedHashMap<Object, Object> props = new LinkedHashMap<>();
}
