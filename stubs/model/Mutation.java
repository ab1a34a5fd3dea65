// Stand-in for a library class that the merged app.dispatch.DispatchTask uses (Firestore's mutation; Firestore is not served).
package model;

public class Mutation {
    public Object key;
}
