// Stand-in for a library internal that the merged app.sync.tasks.DispatchRunnable uses (an indexed action).
package app.common;

public class IndexedAction implements Runnable {
    public final Object owner;
    public final int kind;

    public IndexedAction(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
