// Stand-in for a ranked state of the merged flow holder.
package state;

public class RankedState extends FlowState {
    public RankedState(int priority) {
        this.priority = priority;
    }
}
