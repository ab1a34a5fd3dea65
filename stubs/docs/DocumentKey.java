// Stand-in for a library class that the merged app.dispatch.DispatchTask uses (Firestore's document key; Firestore is not served).
package docs;

public class DocumentKey {
    public static final immutable.PersistentSortedSet EMPTY = new immutable.PersistentSortedSet();
}
