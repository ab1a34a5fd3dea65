// Stand-in for a UI component SDK's event dispatcher (the SDK copy is not in the first commit): no handler is registered.
package events;

public class EventDispatcher {
    public EventContext createContext() {
        return new EventContext();
    }

    public void dispatch(EventContext context, int id, Object event) {
    }
}
