// Stand-in for material's swipe-dismiss accessibility action as the merged copy names it: dismisses a view.
package provide;

public interface ValueProvider {
    boolean onCollapse(android.view.View view);
}
