// Stand-in for Firebase Remote Config's realtime connection (Firebase is not served): no stream is read, no retry runs.
package app.sync;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.Date;

public class DownloadTask {
    public HttpURLConnection connection;
    public int remainingRetries;
    public final SyncState backoffMetadata = new SyncState();
    public Thread streamReader;
    public boolean paused;

    public Thread createStreamReader(HttpURLConnection connection) {
        return new Thread();
    }

    public void handlePausedFailure() {
    }

    public void closeStreams(InputStream input, InputStream error) {
    }

    public void setConnecting(boolean connecting) {
    }

    public static boolean isRetryableStatus(int status) {
        return false;
    }

    public void scheduleRetry(Date now) {
    }

    public static String readErrorMessage(InputStream errorStream) {
        return "";
    }

    public void handleFailure() {
    }

    public void scheduleReconnect() {
    }
}
