// Stand-in for Firestore's immutable sorted set (Firestore is not served): every change returns a new set.
package collection;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.TreeSet;

public class PersistentSortedSet {
    private final Comparator<Object> comparator;
    private final TreeSet<Object> items;

    public PersistentSortedSet(Comparator<Object> comparator, List<?> items) {
        this.comparator = comparator;
        this.items = new TreeSet<>(comparator);
        this.items.addAll(items);
    }

    public PersistentSortedSet insert(Object item) {
        List<Object> copy = new ArrayList<>(items);
        copy.add(item);
        return new PersistentSortedSet(comparator, copy);
    }

    public PersistentSortedSet remove(Object item) {
        List<Object> copy = new ArrayList<>(items);
        copy.remove(item);
        return new PersistentSortedSet(comparator, copy);
    }

    public SetIterator iteratorFrom(Object start) {
        return new SetIterator(items.tailSet(start, true).iterator());
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }
}
