// Stand-in for Firebase measurement's worker (Firebase is not served): tasks are dropped.
package measurement;

public class TaskScheduler {
    public void post(Runnable task) {
    }
}
