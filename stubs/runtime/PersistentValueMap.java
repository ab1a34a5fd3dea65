// Stand-in for a Compose runtime internal (Compose is not in the build) that the copied persistent map in collect/ uses.
package runtime;

import java.util.Map;

public interface PersistentValueMap extends Map<Object, Object> {
}
