// Stand-in for the terminal state of the merged flow holder.
package state;

public class TerminalState extends FlowState {
}
