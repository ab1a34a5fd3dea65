// Stand-in for Crashlytics' log store interface (Firebase is not served).
package logging;

public interface LogStore {
    void onLog(long timestamp, String message);
}
