// Stand-in for the private state of an SDK's sequential executor that the merged worker drains.
package app.executor;

import java.util.ArrayDeque;
import java.util.logging.Logger;

public class SerialExecutor {
    public static final Logger LOG = Logger.getLogger(SerialExecutor.class.getName());
    public final ArrayDeque<Runnable> payload = new ArrayDeque<>();
    public int state = 1;
    public long runCount;
}
