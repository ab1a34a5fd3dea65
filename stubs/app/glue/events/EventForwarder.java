// Stand-in for the measurement SDK's event listener adapter copy (not served).
package app.glue.events;

public class EventForwarder {
    public final Object owner;
    public final int kind;

    public EventForwarder(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
