// Stand-in for Firebase transport's event store (Firebase transport is not served).
package store;

public class PendingEventStore {
}
