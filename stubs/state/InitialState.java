// Stand-in for the initial state of the merged flow holder.
package state;

public final class InitialState extends FlowState {
    public static final InitialState INSTANCE = new InitialState();
}
