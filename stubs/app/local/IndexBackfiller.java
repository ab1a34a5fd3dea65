// Stand-in for a library internal that the merged app.sync.tasks.DispatchRunnable uses (Firestore's index backfiller; Firestore is not served).
package app.local;

public class IndexBackfiller {
    public static long backfillDelayMs = 60000L;
    public final Persistence persistence = new Persistence();

    public static class Persistence {
        public Object runTransaction(String name, Object task) {
            return 0;
        }
    }
}
