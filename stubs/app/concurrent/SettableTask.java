// Stand-in for an SDK's settable future (the SDK is not served).
package app.concurrent;

public class SettableTask {
    public Object result;
    public Exception error;

    public void setResult(Object result) {
        this.result = result;
    }

    public void setException(Exception error) {
        this.error = error;
    }
}
