// Stand-in for the Firebase Cloud Functions SDK (not served): the app's functions (the licence server) refuse every call.
package functions;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import okhttp3.OkHttpClient;

public class CloudFunctionConfig {
    public String urlPattern;
    public String projectId;
    public String region;
    public String baseUrl;
    public final OkHttpClient client = new OkHttpClient();

    /** The named function: every call is refused, the service is unavailable. */
    public Callable callable(String name) {
        return new Callable();
    }

    public static final class Callable {
        public Task<Object> call(Object data) {
            return Tasks.forException(new IllegalStateException("Cloud Functions are not available"));
        }
    }
}
