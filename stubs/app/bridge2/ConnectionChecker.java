// Stand-in for the Play services App Set ID client (not served by any registry): the ID is unavailable.
package app.bridge2;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ConnectionChecker {
    public final android.content.Context context;
    public final Object level;

    public ConnectionChecker(android.content.Context context, Object level) {
        this.context = context;
        this.level = level;
    }

    public Task<Object> fetchIdInfo() {
        return Tasks.forException(new ApiException(new Status(17)));
    }
}
