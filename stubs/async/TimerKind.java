// Stand-in for Firestore internals (Firebase is not served): the async queue's timer ids.
package async;

public enum TimerKind {
    INDEX_BACKFILL
}
