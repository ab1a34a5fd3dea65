// Stand-in for an SDK's event dispatcher host (the SDK is not served).
package app.events;

import app.messages.Event;

public class EventHost {
    public final Dispatcher dispatcher = new Dispatcher();

    public static class Dispatcher {
        public void deliver(Event event) {
        }
    }
}
