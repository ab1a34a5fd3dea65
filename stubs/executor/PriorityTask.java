// Stand-in for an SDK-copied thread factory entry (its package's copy exists nowhere): priority and policy.
package executor;

import android.os.StrictMode;

public class PriorityTask {
    public int priority;
    public StrictMode.ThreadPolicy policy;
}
