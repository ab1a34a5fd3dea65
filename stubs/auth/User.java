// Stand-in for a library class that the merged app.dispatch.DispatchTask uses (Firestore's user; Firestore is not served).
package auth;

public class User {
    public String name;
}
