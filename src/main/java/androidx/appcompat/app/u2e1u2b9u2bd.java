package androidx.appcompat.app;

/**
 * R8-merged runnable; kind 0 is a task of the serial executor u2bcu1427: it runs the task, then
 * lets the executor start the next one, even when the task throws.
 */
public final class u2e1u2b9u2bd implements Runnable {
    public final int kind;
    public final Object owner;
    public final Runnable task;

    public u2e1u2b9u2bd(int kind, Object owner, Runnable task) {
        this.kind = kind;
        this.owner = owner;
        this.task = task;
    }

    @Override
    public void run() {
        try {
            task.run();
        } finally {
            ((u2bcu1427) owner).scheduleNext();
        }
    }
}
