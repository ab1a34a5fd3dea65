// Stand-in for the saved-state handle's flow implementation (internal to lifecycle-viewmodel-savedstate).
package flows;

public class ValueFlowImpl implements MutableValueFlow {
    public Object value;

    public void updateValue(Object value) {
        this.value = value;
    }
}
