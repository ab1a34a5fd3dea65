// Stand-in for a library class that the merged app.dispatch.DispatchTask uses (Firestore's client; Firestore is not served).
package client;

public class DataClient {
    public SyncEngine syncEngine;

    public static class SyncEngine {
        public Object currentUser;
        public Object pending = new java.util.HashMap<>();
        public Object localStore;
        public Object remoteStore;

        public void rebuild(Object documents, Object remoteEvent) {
        }
    }
}
