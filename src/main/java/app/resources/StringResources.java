package app.resources;

import android.content.Context;

/** The string of a resource id (outlined resource lookup of the option lists). */
public final class StringResources {
    private StringResources() {
    }

    public static String getString(Context context, int resId) {
        return context.getString(resId);
    }
}
