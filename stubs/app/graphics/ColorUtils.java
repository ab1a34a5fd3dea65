// Adapter over androidx.core's ColorUtils (served) under the name the copied color-state helper uses.
package app.graphics;

public final class ColorUtils {
    private ColorUtils() {
    }

    public static int setAlpha(int color, int alpha) {
        return androidx.core.graphics.ColorUtils.setAlphaComponent(color, alpha);
    }
}
