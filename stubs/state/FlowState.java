// Stand-in for a coroutines-internal state of the merged flow holder: each state has a priority.
package state;

public class FlowState {
    public int priority;
}
