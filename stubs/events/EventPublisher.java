// Stand-in for Firebase components' event publisher (Firebase is not served).
package events;

public interface EventPublisher {
}
