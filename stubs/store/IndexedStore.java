// Stand-in for an R8-merged store of library internals (kind 11).
package store;

import java.util.HashMap;

public class IndexedStore extends HashMap<Object, Object> {
    public final int kind;

    public IndexedStore(int kind) {
        this.kind = kind;
    }
}
