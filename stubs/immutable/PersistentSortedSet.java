// Stand-in for a library class that the merged app.dispatch.DispatchTask uses (Firestore's immutable sorted set; Firestore is not served): every change returns a new set.
package immutable;

import java.util.ArrayList;
import java.util.List;

public class PersistentSortedSet {
    private final List<Object> items;

    public PersistentSortedSet() {
        this(new ArrayList<>());
    }

    private PersistentSortedSet(List<Object> items) {
        this.items = items;
    }

    public PersistentSortedSet add(Object item) {
        List<Object> copy = new ArrayList<>(items);
        if (!copy.contains(item)) {
            copy.add(item);
        }
        return new PersistentSortedSet(copy);
    }

    public PersistentSortedSet remove(Object item) {
        List<Object> copy = new ArrayList<>(items);
        copy.remove(item);
        return new PersistentSortedSet(copy);
    }
}
