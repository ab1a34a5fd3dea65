/*
 * Bottom sheet callback that keeps the sheet clear of the top system inset and switches the
 * status-bar icon appearance while the sheet sits under it. The constructor decides once whether
 * the sheet background is light, and setWindow records the window's own status-bar appearance.
 * Every state, scroll or layout change calls adjustForTop, which either pads the sheet and applies
 * the background-based appearance or restores the recorded one. Appearance changes are skipped
 * until setWindow supplies a non-null window.
 */
package app.ui.sheet;

import android.content.res.ColorStateList;
import android.os.Build;
import android.view.View;
import android.view.Window;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.drawable.DrawableUtils;
import com.google.android.material.shape.MaterialShapeDrawable;

import app.color.ColorResolver;

public final class ChannelActionCallback extends SheetCallback {
    public final WindowInsetsCompat insetsProvider;

    /**
     * Status-bar appearance read in setWindow; it serves as the fallback and as the value restored
     * when the sheet leaves the inset.
     */
    public boolean lightStatusBars;

    /**
     * Null when no background colour can be found, in which case lightStatusBars is used instead.
     */
    public final Boolean isLightBackground;

    public Window window;

    public ChannelActionCallback(View view, WindowInsetsCompat topInsetsProvider) {
        this.insetsProvider = topInsetsProvider;
        BottomSheetBehavior<?> bs = BottomSheetBehavior.from(view);
        MaterialShapeDrawable model = view.getBackground() instanceof MaterialShapeDrawable ? (MaterialShapeDrawable) view.getBackground() : null;
        // A MaterialShapeDrawable background supplies its fill colour; otherwise the view's
        // background tint list is used.
        ColorStateList colorStateList = (model != null) ?
                model.getFillColor() :
                view.getBackgroundTintList();

        if (colorStateList != null) {
            int color = colorStateList.getDefaultColor();
            this.isLightBackground = ColorResolver.isLightColor(color);
        } else {
            // Last resort is a colour state list read from the background drawable itself; if that
            // is also absent, isLightBackground stays null.
            ColorStateList backgroundTint = DrawableUtils.getColorStateListOrNull(view.getBackground());
            Integer bg = (backgroundTint != null) ? backgroundTint.getDefaultColor() : null;
            this.isLightBackground = (bg != null) ?
                    ColorResolver.isLightColor(bg) :
                    null;
        }
    }

    @Override
    public void onStateChanged(View view, int i) {
        adjustForTop(view);
    }

    @Override
    public void onScrollChanged(View view) {
        adjustForTop(view);
    }

    @Override
    public void onLayoutChanged(View view) {
        adjustForTop(view);
    }

    public void setWindow(Window w) {
        // Passing the same window again does nothing, so the recorded appearance is not re-read
        // after adjustForTop has changed it.
        if (window != w) {
            this.window = w;

            if (w != null) {
                View decorView = w.getDecorView();
                int sdkInt = Build.VERSION.SDK_INT;
                lightStatusBars = WindowCompat.getInsetsController(w, decorView)
                        .isAppearanceLightStatusBars();
            }
        }
    }

    public void adjustForTop(View view) {
        // Sheet is under the top inset: pad it and match the status bar icons to its background
        if (view.getTop() < insetsProvider.getSystemWindowInsetTop()) {
            if (window != null) {
                boolean light = (isLightBackground == null) ?
                        lightStatusBars :
                        isLightBackground;

                View decorView = window.getDecorView();
                int sdkInt = Build.VERSION.SDK_INT;
                WindowCompat.getInsetsController(window, decorView)
                        .setAppearanceLightStatusBars(light);
            }

            view.setPadding(
                    view.getPaddingLeft(),
                    (insetsProvider.getSystemWindowInsetTop() - view.getTop()),
                    view.getPaddingRight(),
                    view.getPaddingBottom()
            );
        } else if (view.getTop() != 0) {
            // Reached when the sheet top is at or below the inset line and not 0; this restores
            // the appearance recorded in setWindow.
            if (window != null) {
                View decorView = window.getDecorView();
                int sdkInt = Build.VERSION.SDK_INT;
                WindowCompat.getInsetsController(window, decorView)
                        .setAppearanceLightStatusBars(lightStatusBars);
            }

            // Drops the extra padding. For example, with a 63 inset the padding goes from 43 to 0
            // once the top moves from 20 to 70.
            view.setPadding(
                    view.getPaddingLeft(),
                    0,
                    view.getPaddingRight(),
                    view.getPaddingBottom()
            );
        }
    }
}
