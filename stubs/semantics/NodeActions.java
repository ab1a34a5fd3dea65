// Stand-in for Compose's SemanticsActions keys (Compose is not in the build).
package semantics;

public final class NodeActions {
    public static final Object SCROLL_BY_OFFSET = new Object();
}
