// Stand-in for Firebase components' restricted event publisher (Firebase is not served).
package components;

import events.EventPublisher;

public class BlockedPublisher implements EventPublisher {
}
