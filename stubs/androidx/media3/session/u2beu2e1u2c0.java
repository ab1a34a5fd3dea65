// Stand-in for an R8-merged media3 internal class that the merged androidx.media3.session.u2ccu2d1u1d54 uses (its private library state).
package androidx.media3.session;

import android.os.Handler;
import java.util.concurrent.Executor;

public class u2beu2e1u2c0 implements Executor {
    private final Handler handler;
    public final int kind;

    public u2beu2e1u2c0(Handler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void execute(Runnable task) {
        handler.post(task);
    }
}
