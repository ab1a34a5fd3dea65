package androidx.appcompat.app;

/**
 * R8-merged runnable; kind 0 is a task of the serial executor u2bcu1427: it runs the task, then
 * lets the executor start the next one, even when the task throws.
 */
public final class u2e1u2b9u2bd implements Runnable {
    public final int kind;
    public final Object owner;
    public final Runnable task;
    /** Kinds 25 and 26: the close status or headers of a gRPC call (app.sync.tasks.CallListener). */
    public final Object value;

    public u2e1u2b9u2bd(int kind, Object owner, Runnable task) {
        this.kind = kind;
        this.owner = owner;
        this.task = task;
        this.value = null;
    }

    public u2e1u2b9u2bd(int kind, Object owner, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.task = null;
        this.value = value;
    }

    @Override
    public void run() {
        if (kind == 25 || kind == 26) {
            // They carry a call's headers or close status to Firestore's stream callback, which is
            // not in the build (Firestore is not served): nothing receives them.
            return;
        }
        try {
            task.run();
        } finally {
            ((u2bcu1427) owner).scheduleNext();
        }
    }
}
