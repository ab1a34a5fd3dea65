package app.binding;

import android.view.View;
import android.view.ViewGroup;

/** Finds a generated view binding's child views by id. */
public final class ViewBinder {
    private ViewBinder() {
    }

    /** The first direct or nested child of rootView with this id, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i).findViewById(id);
            if (child != null) {
                return (T) child;
            }
        }
        return null;
    }

    /** The same lookup, under the name the player menu uses. */
    public static <T extends View> T findRequiredView2(View rootView, int id) {
        return findChildViewById(rootView, id);
    }

    /** The same lookup, under the name the account device name dialog uses. */
    public static <T extends View> T findView(View rootView, int id) {
        return findChildViewById(rootView, id);
    }
}
