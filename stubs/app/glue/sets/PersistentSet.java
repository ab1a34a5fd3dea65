// Stand-in for a copied persistent set (its package exists nowhere): an immutable set whose plus returns a new one.
package app.glue.sets;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public class PersistentSet implements Iterable {
    public final Set elements;

    public PersistentSet(Set elements) {
        this.elements = Collections.unmodifiableSet(elements);
    }

    public PersistentSet plus(Object element) {
        Set copy = new LinkedHashSet(elements);
        copy.add(element);
        return new PersistentSet(copy);
    }

    @Override
    public Iterator iterator() {
        return new SetIterator(elements.iterator());
    }
}
