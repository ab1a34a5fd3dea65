// Stand-in for the Firebase Installations client (Firebase is not served): tokens are unavailable.
package installations;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class InstallationsClient {
    public Task<Object> getId() {
        return Tasks.forException(new IllegalStateException("Firebase Installations is unavailable"));
    }

    public Task<Object> fetchToken() {
        return Tasks.forException(new IllegalStateException("Firebase Installations is unavailable"));
    }
}
