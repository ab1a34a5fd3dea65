// Stand-in for Firebase transport's synchronization guard (Firebase transport is not served).
package sync;

public class SyncGuard {
}
