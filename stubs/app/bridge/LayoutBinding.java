// Stand-in for the view binding of an included layout that the merged binding kind 21 of app.bridge.ComponentHolder
// takes: the included layout's root view.
package app.bridge;

import android.view.View;

public class LayoutBinding {
    public final View root;

    public LayoutBinding(View root) {
        this.root = root;
    }
}
