package app.views;

import android.view.View;
import android.view.ViewGroup;

/** The view-binding lookup: a view with the id among the root's direct and deeper children. */
public final class ViewBinder {
    private ViewBinder() {
    }

    public static View findChildView(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
