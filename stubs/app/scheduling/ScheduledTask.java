// Stand-in for a library internal that the merged app.sync.tasks.DispatchRunnable uses (Firestore's scheduled pair of queue and task; Firestore is not served).
package app.scheduling;

public class ScheduledTask {
    public Object primary;
    public Object secondary;
}
