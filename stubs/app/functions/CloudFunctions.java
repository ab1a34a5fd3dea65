// Stand-in for Cloud Functions for Firebase (Firebase is not served): every call fails as unavailable.
package app.functions;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class CloudFunctions {
    public Callable getCallable(String name) {
        return new Callable();
    }

    public static class Callable {
        public Task<Object> call(Object data) {
            return Tasks.forException(new IllegalStateException("Cloud Functions is unavailable"));
        }
    }
}
