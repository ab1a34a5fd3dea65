// Stand-in for a Firebase transport context (Firebase transport is not served).
package transport;

public class TransportTarget {
    public final int priority;

    public TransportTarget(int priority) {
        this.priority = priority;
    }

    public TransportTarget withPriority(Object priority) {
        return new TransportTarget(priority instanceof Enum ? ((Enum<?>) priority).ordinal() : 0);
    }

    public TransportTarget withPriority(int priority) {
        return new TransportTarget(priority);
    }
}
