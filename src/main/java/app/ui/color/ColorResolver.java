package app.ui.color;

import android.content.Context;

/**
 * The name the channel grid adapter uses for app.theme.ColorResolver.resolveColor.
 */
public final class ColorResolver {
    public static int resolve(Context context, int attr, String error) {
        return app.theme.ColorResolver.resolveColor(context, attr, error);
    }
}
