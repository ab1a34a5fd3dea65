// Stand-in for Compose's SemanticsOwner (Compose is not in the build).
package semantics;

public class NodeOwner {
    private final AppSettings root = new AppSettings();

    public AppSettings getRoot() {
        return root;
    }
}
