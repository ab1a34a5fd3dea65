// Stand-in for a library class that the merged app.bridge.EpgProgramDao uses (the entry-set cache of Guava's ImmutableMap, which is private).
package collect;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class FrozenMap {
    public final Map<Object, Object> entries = new LinkedHashMap<>();
    public FrozenSet entrySetCache;

    public FrozenSet createEntrySet() {
        return new FrozenSet(entries.entrySet().iterator());
    }
}
