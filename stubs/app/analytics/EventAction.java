// Stand-in for a library internal that the merged app.sync.tasks.DispatchRunnable uses (an event action).
package app.analytics;

public class EventAction {
    public EventAction(Object target, int kind) {
    }
}
