// Stand-in for Firebase Remote Config's fetcher (Firebase is not served): nothing is fetched.
package config;

public class ConfigFetcher {
    public com.google.android.gms.tasks.Task<Object> fetch() {
        return com.google.android.gms.tasks.Tasks.forException(new IllegalStateException("Remote Config is unavailable"));
    }
}
