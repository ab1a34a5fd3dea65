// Stand-in for Compose's scroll-capture isScrollable test (Compose is not in the build): a node with a scroll action.
package scrolling;

public final class ScrollableNodes {
    public static boolean isScrollable(semantics.AppSettings node) {
        return node.config.props.containsKey(semantics.NodeActions.SCROLL_BY_OFFSET);
    }
}
