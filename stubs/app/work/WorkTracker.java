// Stand-in for an SDK's work tracker (the SDK is not served).
package app.work;

public class WorkTracker {
    public void onComplete() {
    }
}
