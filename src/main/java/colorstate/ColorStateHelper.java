/*
 * Builds colour state lists for buttons from an existing list, using versions of its pressed,
 * focused and selected-pressed colours with doubled alpha, and turns a null list into a
 * transparent one. getBoostedColorForState is the shared step that looks up a state's colour and
 * boosts its alpha.
 */
package colorstate;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.StateSet;

import app.graphics.ColorUtils;

public abstract class ColorStateHelper {
    public static final int[] PRESSED_STATE = {android.R.attr.state_pressed};
    public static final int[] FOCUSED_STATE = {android.R.attr.state_focused};
    public static final int[] SELECTED_PRESSED_STATE = {android.R.attr.state_selected, android.R.attr.state_pressed};
    public static final int[] SELECTED_STATE = {android.R.attr.state_selected};
    public static final int[] ENABLED_PRESSED_STATE = {android.R.attr.state_enabled, android.R.attr.state_pressed};

    public static final String TAG = ColorStateHelper.class.getSimpleName();

    public static int getBoostedColorForState(ColorStateList colorStateList, int[] state) {
        int color = 0;
        if (colorStateList != null) {
            int defaultColor = colorStateList.getDefaultColor();
            color = colorStateList.getColorForState(state, defaultColor);
        }
        int alpha = Color.alpha(color);
        // Doubling is capped at 255: alpha 64 becomes 128 and alpha 200 becomes 255, while a null
        // list gives colour 0, which stays fully transparent.
        alpha = Math.min(alpha * 2, 255);
        return ColorUtils.setAlpha(color, alpha);
    }

    public static ColorStateList createButtonColorStateList(ColorStateList colorStateList) {
        int[][] states = new int[3][];
        int[] colors = new int[3];
        states[0] = SELECTED_STATE;
        colors[0] = getBoostedColorForState(colorStateList, SELECTED_PRESSED_STATE);
        states[1] = FOCUSED_STATE;
        colors[1] = getBoostedColorForState(colorStateList, FOCUSED_STATE);
        // StateSet.NOTHING matches any state, so it must stay last: ColorStateList takes the first
        // matching entry, which makes the pressed colour the fallback for every unlisted state.
        states[2] = StateSet.NOTHING;
        colors[2] = getBoostedColorForState(colorStateList, PRESSED_STATE);
        return new ColorStateList(states, colors);
    }

    public static ColorStateList fixColorStateList(ColorStateList colorStateList) {
        if (colorStateList != null) {
            // On API 27 and below the colours are only inspected; at every level a non-null list
            // comes back as the same object.
            if (Build.VERSION.SDK_INT <= 27) {
                int defaultColor = Color.TRANSPARENT;
                int defaultColor1 = colorStateList.getDefaultColor();
                defaultColor = colorStateList.getColorForState(ENABLED_PRESSED_STATE, defaultColor);

                // Transparent default with a visible pressed color: only noted, the list is returned unchanged.
                if (Color.alpha(defaultColor1) == 0 && Color.alpha(defaultColor) != 0) {
                    String tag = TAG;
                }
            }
            return colorStateList;
        }
        return ColorStateList.valueOf(Color.TRANSPARENT);
    }
}
