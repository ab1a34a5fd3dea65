// Stand-in for the view-binding runtime (androidx.databinding:viewbinding), which no registry
// serves, under the name the popups call it by.
package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class ViewBinder {
    private ViewBinder() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
