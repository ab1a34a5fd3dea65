// Stand-in for the Cloud Firestore SDK's document snapshot (not served): no document is ever read, so it holds no data.
package app.remote;

public class RemoteSnapshot {
    public <T> T toObject(Class<T> type) {
        return null;
    }
}
