// Stand-in for a library internal that the merged app.sync.tasks.DispatchRunnable uses (Firestore's garbage collector; Firestore is not served).
package app.local;

public class GarbageCollector {
    public static long collectionDelayMs = 300000L;
}
