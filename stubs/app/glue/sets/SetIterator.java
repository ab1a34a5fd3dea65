// Stand-in for a copied persistent set's iterator (its package exists nowhere).
package app.glue.sets;

import java.util.Iterator;

public class SetIterator implements Iterator {
    public final Object delegate;

    public SetIterator(Iterator delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean hasNext() {
        return ((Iterator) delegate).hasNext();
    }

    @Override
    public Object next() {
        return ((Iterator) delegate).next();
    }
}
