package app.views;

import android.view.View;

/** The view-binding lookup: a view with the id among the root's direct and deeper children. */
public final class ViewBinder {
    private ViewBinder() {
    }

    public static View findChildView(View root, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(root, id);
    }
}
