// Stand-in for a library internal that the merged app.sync.tasks.DispatchRunnable uses (Firestore's local store; Firestore is not served).
package app.local;

public class LocalStore {
    public final IndexBackfiller.Persistence persistence = new IndexBackfiller.Persistence();
}
