// Stand-in for an R8-merged media3-session runnable (its role here, kind 2: a session's refresh task).
package androidx.media3.session;

public class u2c7u2cau2b3 implements Runnable {
    public final Object owner;
    public final int kind;

    public u2c7u2cau2b3(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
