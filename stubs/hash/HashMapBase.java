// Stand-in for a Compose runtime internal (Compose is not in the build) that the copied persistent map in collect/ uses.
package hash;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

public abstract class HashMapBase extends AbstractMap<Object, Object> {
    public final HashNode root;
    public final int size;

    public HashMapBase(HashNode root, int size) {
        this.root = root;
        this.size = size;
    }

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return Collections.emptySet();
    }
}
