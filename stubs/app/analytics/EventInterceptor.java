// Stand-in for Firebase Analytics' event listener interface with its request-result callback (not served by any registry).
package app.analytics;

public interface EventInterceptor {
    void logEvent(String appId, android.os.Bundle bundle, String event);

    void reportResult(String invoker, int resultCode, Throwable error, byte[] requestData, java.util.Map responseHeaders);
}
