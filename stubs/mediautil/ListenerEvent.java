// The app's name for media3's ListenerSet.Event (served): an interface over the real one, not a copy (it lets
// Kotlin implementers take a nullable listener).
package mediautil;

public interface ListenerEvent extends androidx.media3.common.util.ListenerSet.Event<Object> {
    @Override
    void invoke(@androidx.annotation.Nullable Object listener);
}
