package com.apex.io.databinding;

import android.view.View;

/** Lookup shared by the view bindings of the playlist, EPG and backup screens. */
final class Bindings {

    private Bindings() {
    }

    /** The view with this id under root; a missing one fails with the id's resource name. */
    @SuppressWarnings("unchecked")
    static <T extends View> T require(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return (T) view;
    }
}
