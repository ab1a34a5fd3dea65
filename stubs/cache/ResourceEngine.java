// Stand-in for a library class that the merged app.bridge.EpgProgramDao uses (an image-loading engine's active resources).
package cache;

import java.util.HashMap;
import java.util.Map;

public class ResourceEngine {
    public final Map<Object, Object> store = new HashMap<>();
    public final Map<Object, Object> activeResources = new HashMap<>();
}
