// Stand-in for an ads-SDK event counter interface (the SDK is not served).
package events;

public interface EventCounter {
    void recordEvent();
}
