package app.theme;

import android.content.Context;
import android.util.TypedValue;

/**
 * Reads a color from the current theme.
 */
public final class ColorResolver {

    private ColorResolver() {
    }

    /**
     * The color that the theme of context gives to attr; error is the message when the theme has
     * none.
     */
    public static int resolveColor(Context context, int attr, String error) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            throw new IllegalArgumentException(error);
        }
        return value.resourceId != 0 ? context.getColor(value.resourceId) : value.data;
    }
}
