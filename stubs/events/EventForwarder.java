// Stand-in for a Firebase Analytics connector event listener (Firebase is not served): no events arrive.
package events;

public final class EventForwarder {
    public final Object owner;
    public final int kind;

    public EventForwarder(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
