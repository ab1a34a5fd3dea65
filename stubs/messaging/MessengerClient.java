// Stand-in for Firebase Cloud Messaging / Play services rpc internals (not served by any registry): sending through the messenger fails, there is no service.
package messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class MessengerClient {
    public Task<android.os.Bundle> send(android.os.Bundle request) {
        return Tasks.forException(new java.io.IOException("MISSING_INSTANCEID_SERVICE"));
    }
}
