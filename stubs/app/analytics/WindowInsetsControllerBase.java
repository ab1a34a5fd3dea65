// Stand-in for an SDK's network-response callback (the SDK is not served): takes a request's outcome.
package app.analytics;

public interface WindowInsetsControllerBase {
    void onResponse(int requestId, Exception error, byte[] response);
}
