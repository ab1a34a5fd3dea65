// Stand-in for the private state of Guava's SequentialExecutor that the merged worker drains.
package app.wrapper2;

import java.util.ArrayDeque;
import java.util.logging.Logger;

public class SequentialExecutor {
    public static final LazyLogger LOG = new LazyLogger();
    public final ArrayDeque<Runnable> payload = new ArrayDeque<>();
    public int state = 1;
    public long runCount;

    public static class LazyLogger {
        public Logger get() {
            return Logger.getLogger(SequentialExecutor.class.getName());
        }
    }
}
