// Stand-in for Compose's NodeCoordinator (Compose is not in the build): its bounds in the root.
package node;

public class LayoutCoordinator {
    public final geometry.Bounds bounds = new geometry.Bounds();
}
