package viewlookup;

import android.view.View;

import app.binding.ViewBinder;

/** Finds a view binding's child views by id (the player screen's name for app.binding.ViewBinder). */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static View findChildViewById(View rootView, int id) {
        return ViewBinder.findChildViewById(rootView, id);
    }
}
