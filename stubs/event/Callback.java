// Stand-in for an R8-merged media3-session internal used by the copied session classes in androidx.media3.session. (a listener event).
package event;

public interface Callback {
    void accept(Object value);
}
