// Stand-in for Firebase transport's default scheduler (Firebase transport is not served): events are dropped.
package scheduling;

import backend.BackendLookup;
import java.util.concurrent.Executor;

public class TaskScheduler {
    public final Executor executor;
    public final BackendLookup backends;
    public final Object workPlanner;
    public final Object eventStore;
    public final Object guard;

    public TaskScheduler(Executor executor, BackendLookup backends, Object workPlanner, Object eventStore, Object guard) {
        this.executor = executor;
        this.backends = backends;
        this.workPlanner = workPlanner;
        this.eventStore = eventStore;
        this.guard = guard;
    }
}
