// Stand-in for a Firebase transport event (Firebase transport is not served).
package transportapi;

public class OutgoingEvent {
    public int priority;
    public Object payload;
    public Integer code;
}
