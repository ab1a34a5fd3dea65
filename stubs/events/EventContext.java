// Stand-in for a UI component SDK's event context (the SDK copy is not in the first commit).
package events;

public class EventContext {
}
