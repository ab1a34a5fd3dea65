// Stand-in for the open state of the merged flow holder.
package state;

public class OpenState extends FlowState {
}
