// Stand-in for Firestore internals (Firebase is not served): a scheduler that can be started.
package backfill;

public interface Scheduler {
    void start();
}
