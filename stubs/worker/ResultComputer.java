// Stand-in for a library class that the merged app.dispatch.DispatchTask uses (an SDK's result computer).
package worker;

import java.util.concurrent.atomic.AtomicReference;

public class ResultComputer {
    public final AtomicReference<Object> result = new AtomicReference<>();
    public int kind;

    public Object compute(Object source, int kind, int start) {
        return null;
    }
}
