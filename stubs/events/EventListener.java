// Stand-in for an SDK's typed event listener (not served).
package events;

public interface EventListener {
    void onEvent(int eventType, Object eventData);
}
