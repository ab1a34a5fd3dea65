// Stand-in for Firestore's sorted-set iterator (Firestore is not served).
package collection;

import java.util.Iterator;

public class SetIterator {
    public final Object iterator;

    public SetIterator(Iterator<Object> iterator) {
        this.iterator = iterator;
    }

    @SuppressWarnings("unchecked")
    public Object next() {
        return ((Iterator<Object>) iterator).next();
    }
}
