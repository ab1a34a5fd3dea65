package app.binding;

import android.view.View;

/** Finds a generated view binding's child views by id. */
public final class ViewBinder {
    private ViewBinder() {
    }

    /** The first direct or nested child of rootView with this id, or null (the view-binding lookup). */
    public static <T extends View> T findChildViewById(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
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
