// Stand-in for a library class that the merged app.dispatch.DispatchTask uses (Firestore's document reference; Firestore is not served).
package local;

public class DocumentReference {
    public final Object key;
    public final int id;

    public DocumentReference(Object key, int id) {
        this.key = key;
        this.id = id;
    }
}
