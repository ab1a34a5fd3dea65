// Stand-in for a library internal that the merged app.sync.tasks.DispatchRunnable uses (Firestore's user; Firestore is not served).
package app.auth;

public class User {
    public final String uid;

    public User(String uid) {
        this.uid = uid;
    }
}
