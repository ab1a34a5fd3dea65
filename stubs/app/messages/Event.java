// Stand-in for an SDK event (the SDK is not served).
package app.messages;

public class Event {
}
