// Stand-in for a library internal that the merged app.sync.tasks.DispatchRunnable uses (Firestore's timer ids; Firestore is not served).
package app.async;

public enum TimerId {
    INDEX_BACKFILL, GARBAGE_COLLECTION
}
