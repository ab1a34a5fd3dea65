// Stand-in for Firestore's document key (Firestore is not served): a path compared as text.
package keys;

import collection.PersistentSortedSet;
import java.util.Collections;

public final class EntryKey implements Comparable<EntryKey> {
    public static final PersistentSortedSet EMPTY_SET = new PersistentSortedSet((a, b) -> ((EntryKey) a).compareTo((EntryKey) b), Collections.emptyList());
    private static final EntryKey EMPTY = new EntryKey("");
    public final String path;

    public EntryKey(String path) {
        this.path = path;
    }

    public static EntryKey empty() {
        return EMPTY;
    }

    @Override
    public int compareTo(EntryKey other) {
        return path.compareTo(other.path);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof EntryKey && ((EntryKey) o).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }
}
