// Stand-in for a Firestore task (Firestore is not served): it would watch the channel's connectivity state.
package app.sync.tasks;

public class TaskRunnable implements Runnable {
    public final Object owner;
    public final Object monitor;
    public final int kind;

    public TaskRunnable(Object owner, Object monitor, int kind) {
        this.owner = owner;
        this.monitor = monitor;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
