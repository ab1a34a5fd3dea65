// Stand-in for a copied persistent-collections helper (its package exists nowhere): the empty set.
package app.glue.collections;

import app.glue.sets.PersistentSet;

public final class EmptySets {
    public static final PersistentSet EMPTY = new PersistentSet(java.util.Collections.emptySet());
}
