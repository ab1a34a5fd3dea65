// Stand-in for an SDK event callback (R8-merged copy; the SDK is not served).
package events;

public interface EventSink {
    void invoke(@androidx.annotation.Nullable Object event);
}
