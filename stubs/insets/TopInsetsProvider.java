// Stand-in for an R8-merged runnable of Firebase measurement (its role here, kind 29: the batches-available task).
package insets;

public class TopInsetsProvider implements Runnable {
    public final Object owner;
    public final int kind;

    public TopInsetsProvider(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
