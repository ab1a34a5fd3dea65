// Stand-in for a library class that the merged app.bridge.EpgProgramDao uses (Guava's ImmutableSet view of map entries).
package collect;

import java.util.Iterator;

public class FrozenSet {
    private final Iterator<?> iterator;

    public FrozenSet(Iterator<?> iterator) {
        this.iterator = iterator;
    }

    public Iterator<?> entryIterator() {
        return iterator;
    }
}
