// Stand-in for Cloud Firestore's document snapshot (not served by any registry): no document is ever read.
package app.remote;

public class RecordSnapshot {
    /** The document as an object of the class: there is none. */
    public <T> T getValue(Class<T> type) {
        return null;
    }
}
