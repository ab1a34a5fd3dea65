// Stand-in for Compose's LayoutCoordinates.boundsInRoot (Compose is not in the build).
package layout;

public final class PreferenceHelper {
    public static geometry.Bounds boundsInRoot(node.LayoutCoordinator coordinator) {
        return coordinator.bounds;
    }
}
