// Stand-in for an SDK's callable (the SDK is not served).
package app.callables;

public interface CallableTask {
    Object call() throws Exception;
}
