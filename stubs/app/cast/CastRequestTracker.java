// Stand-in for the Cast framework's request tracker copy (the Cast framework is not served): no session starts.
package app.cast;

import com.google.android.gms.tasks.Task;

public interface CastRequestTracker {
    void onRequestComplete(String request, Task task);
}
