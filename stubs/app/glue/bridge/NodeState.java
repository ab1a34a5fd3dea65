// Stand-in for a copied consent-SDK node state (its package exists nowhere): its current value.
package app.glue.bridge;

public class NodeState {
    public Value state;

    public static class Value {
        public Object value;
    }
}
