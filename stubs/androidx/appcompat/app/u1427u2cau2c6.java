// Stand-in for a library class that the merged app.dispatch.DispatchTask uses (an R8-merged executor of the serial executor in androidx.appcompat.app.u2bcu1427): runs on a background thread.
package androidx.appcompat.app;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class u1427u2cau2c6 implements Executor {
    private final Executor executor = Executors.newSingleThreadExecutor();

    @Override
    public void execute(Runnable task) {
        executor.execute(task);
    }
}
