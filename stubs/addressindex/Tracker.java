// Stand-in for gRPC internals (a named timeout tracker), which no registry serves here: only the fields read.
package addressindex;

import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Logger;

public class Tracker {
    public static final Logger LOG = Logger.getLogger(Tracker.class.getName());
    public final AtomicLong timeoutMs = new AtomicLong();
    public String name;
}
