// Stand-in for Firebase Installations (Firebase is not served): no installation id is available.
package app.install;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class Installations implements InstallationsApi {
    public static final Object LOCK = new Object();

    public Task<String> getId() {
        return Tasks.forException(new IllegalStateException("Firebase Installations is unavailable"));
    }
}
