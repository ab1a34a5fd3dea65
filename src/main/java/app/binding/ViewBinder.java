package app.binding;

import android.view.View;
import android.view.ViewGroup;

/**
 * The view-binding lookup (androidx.viewbinding.ViewBindings, which no registry serves): the view
 * with the id among the root's children and their descendants, the root itself excluded.
 */
public final class ViewBinder {
    private ViewBinder() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return (T) view;
            }
        }
        return null;
    }
}
