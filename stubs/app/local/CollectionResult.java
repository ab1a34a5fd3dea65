// Stand-in for a library internal that the merged app.sync.tasks.DispatchRunnable uses (Firestore's garbage collection result; Firestore is not served).
package app.local;

public class CollectionResult {
}
