/*
 * Searches the semantics tree below the owner's root for scroll-capture candidates. A node
 * qualifies when it is scrollable, lacks PREVENT_CAPTURE and still has non-empty bounds in the
 * root after rounding to whole pixels. Only qualifying nodes have their children pushed, so the
 * search stops descending at any node that fails. Once the stack is empty, the method sorts the
 * temporary target array with a two-selector comparator and returns.
 */
package scroll;

import account.AccountInfo;

import android.view.ScrollCaptureTarget;
import android.view.View;

import compare.SelectorComparator;

import function.ChannelActionCallback;
import function.ValueSelector;

import geometry.Bounds;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.function.Consumer;

import layout.PreferenceHelper;

import node.LayoutCoordinator;

import runtime.MutableValue;

import scrolling.ScrollableNodes;

import semantics.AppSettings;
import semantics.NodeActions;
import semantics.NodeOwner;
import semantics.PlaylistViewModel;

import vector.ItemVector;

public final class ScrollCaptureHelper {

  public final MutableValue scrollable = androidx.compose.runtime.u2cbu2ccu2bf.ᵔʻˏ(Boolean.FALSE);

  public final void captureScrollTargets(
      View semanticsRoot,
      NodeOwner semanticsOwner,
      AccountInfo androidComposeView,
      Consumer<ScrollCaptureTarget> scrollCaptureTargets) {
    ScrollTarget[] tempTargets = new ScrollTarget[16];
    AppSettings rootNode = semanticsOwner.getRoot();

    // Traverse the semantics tree with a manual stack rather than recursion.
    ItemVector stack = new ItemVector(new AppSettings[16]);
    // Only the root's children are seeded; the root itself is never tested.
    List children = rootNode.getChildren(false, false);
    top:
    while (true) {
      // New children are appended at the end and nodes are removed from the end, so the walk is
      // depth-first, visiting the last child first.
      stack.addAll(stack.size, children);
      while (stack.isNotEmpty()) {
        AppSettings searchNode = (AppSettings) stack.removeAt(stack.size - 1);
        boolean isScrollable = ScrollableNodes.isScrollable(searchNode);
        LinkedHashMap config = searchNode.config.props;

        // Only scrollable nodes that do not prevent capture are inspected
        if (isScrollable && !config.containsKey(PlaylistViewModel.PREVENT_CAPTURE)) {
          // A qualifying node without a coordinator ends the whole traversal with an exception
          // instead of being skipped.
          LayoutCoordinator coordinator = searchNode.findCoordinator();
          Object maxScroll = null;
          if (coordinator == null) {
            androidx.media3.session.legacy.u2cau2cfu2be.ʲʴי("Expected semantics node to have a coordinator.");
            throw null;
          }
          Bounds boundsInRoot = PreferenceHelper.boundsInRoot(coordinator);
          // Rounding decides thin edges: a left of 10.4 and right of 10.6 round to 10 and 11 and
          // pass, while 10.2 and 10.4 both round to 10 and drop the node.
          int left = Math.round(boundsInRoot.left);
          int top = Math.round(boundsInRoot.top);
          int right = Math.round(boundsInRoot.right);
          int bottom = Math.round(boundsInRoot.bottom);

          // Only nodes with a width and height greater than zero go on
          if (left < right && top < bottom) {
            Object scrollDeltaValue = config.get(NodeActions.SCROLL_BY_OFFSET);
            if (scrollDeltaValue == null) {
              scrollDeltaValue = null;
            }
            ChannelActionCallback scrollDelta = (ChannelActionCallback) scrollDeltaValue;
            Object maxScrollValue = config.get(PlaylistViewModel.SCROLL_RANGE);
            if (maxScrollValue != null) {
              maxScroll = maxScrollValue;
            }
            if (maxScroll != null) {
              throw new ClassCastException();
            }

            // Traverse its children
            children = searchNode.getChildren(false, false);
            // The children are added on top of the remaining stack, so siblings still waiting
            // below are visited afterwards.
            continue top;
          }
        }
      }

      ValueSelector[] selectors = {TargetSelectors.PRIMARY_KEY, TargetSelectors.SECONDARY_KEY};
      Arrays.sort(tempTargets, 0, 0, new SelectorComparator(selectors, 2));
      return;
    }
  }
}
