// Stand-in for an R8-merged library class that the merged androidx.media3.session.u2ccu2d1u1d54 uses (its private library state; media3, Firestore, Coil and OkHttp internals).
package u2bbu2c1u2d1;

public class u1427u2cau2c6 implements Runnable {
    public final Object owner;
    public final int kind;

    public u1427u2cau2c6(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
