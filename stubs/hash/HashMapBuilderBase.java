// Stand-in for a Compose runtime internal (Compose is not in the build) that the copied persistent map in collect/ uses.
package hash;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

public abstract class HashMapBuilderBase extends AbstractMap<Object, Object> {
    public ownership.OwnerToken ownership;
    public HashNode node;
    public int entryCount;

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return Collections.emptySet();
    }
}
