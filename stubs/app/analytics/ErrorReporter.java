// Stand-in for an SDK's network error reporter callback (not served by any registry).
package app.analytics;

public interface ErrorReporter {
    void report(String invoker, int resultCode, Throwable error, byte[] requestData, java.util.Map responseHeaders);
}
