// Stand-in for a library internal that the merged app.sync.tasks.DispatchRunnable uses (Firestore's schema migration; Firestore is not served).
package app.migration;

public class MigrationTask {
    public Object target;
}
