// Stand-in for Cloud Firestore internals (R8-merged into the app), which no registry serves: Firestore is not used here.
package u2cau2bcu2bf;

/** An iterator over a sorted set's entries. */
public class u2cbu2ccu2bf implements java.util.Iterator {
    public Object ᵔיʾ = java.util.Collections.emptyIterator();

    @Override
    public boolean hasNext() {
        return ((java.util.Iterator) ᵔיʾ).hasNext();
    }

    @Override
    public Object next() {
        return ((java.util.Iterator) ᵔיʾ).next();
    }
}
