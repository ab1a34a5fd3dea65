package app.color;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

/** Colours from the current theme, and the small colour and array checks the screens use. */
public final class ColorResolver {

    private ColorResolver() {
    }

    /**
     * The colour a theme attribute (e.g. R.attr.colorPrimary) resolves to in the context's theme.
     * An attribute the theme lacks throws with the given message.
     */
    public static int resolveColor(Context context, int attr, String errorMessage) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            throw new Resources.NotFoundException(errorMessage);
        }
        if (value.resourceId != 0) {
            return ContextCompat.getColor(context, value.resourceId);
        }
        return value.data;
    }

    /** A colour light enough for dark text (luminance above one half). */
    public static boolean isLightColor(int color) {
        return ColorUtils.calculateLuminance(color) > 0.5d;
    }

    /** Index of key in the sorted range [start, end) of array, or -1. */
    public static int binarySearch(int[] array, int key, int start, int end) {
        int low = start;
        int high = end - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            if (array[mid] < key) {
                low = mid + 1;
            } else if (array[mid] > key) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return -1;
    }
}
