// Stand-in for the Google Mobile Ads SDK's runtime settings (the SDK is not served).
package app.dispatch2;

public class AdsRuntime {
    public static final AdsRuntime instance = new AdsRuntime();
    public final ClientConfig clientConfig = new ClientConfig();

    public static class ClientConfig {
        public boolean ignoreStoredSettings;
    }
}
