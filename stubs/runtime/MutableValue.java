// Stand-in for Compose runtime's MutableState (Compose is not in the build): one mutable value.
package runtime;

public class MutableValue {
    public Object value;

    public MutableValue(Object value) {
        this.value = value;
    }
}
