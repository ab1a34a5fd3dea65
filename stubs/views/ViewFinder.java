// Stand-in for androidx.viewbinding's ViewBindings (not served): finds a view by id below a root, the root excluded.
package views;

import android.view.View;

public final class ViewFinder {
    private ViewFinder() {
    }

    public static View findById(View root, int id) {
        return common.ViewLookup.findChild(root, id);
    }
}
