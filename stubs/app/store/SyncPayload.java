// Stand-in for a Firestore document snapshot (Firebase is not served): it holds no data.
package app.store;

public class SyncPayload {
    public <T> T toObject(Class<T> type) {
        return null;
    }
}
