package app.ui.sheet;

import android.content.res.ColorStateList;
import android.os.Build;
import android.view.View;
import android.view.Window;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.views.TopInsetsProvider;
import app.views.WindowInsetsControllerApi26;
import app.views.WindowInsetsControllerApi30;
import app.views.WindowInsetsControllerApi35;
import app.views.WindowInsetsControllerBase;

import app.settings.AppSettings;

import app.color.ColorResolver;
import app.drawable.DrawableTints;
import app.insets.DecorViewController;

/**
 * Bottom-sheet callback that, while the sheet sits under the top inset, pads its top and matches
 * the status bar icon style to the sheet's background.
 */
public final class ChannelActionCallback extends SheetCallback {
    public final TopInsetsProvider insetsProvider;

    public boolean lightStatusBars;

    /**
     * Null when no background colour can be found; adjustForTop then keeps the window's own icon
     * setting.
     */
    public final Boolean isLightBackground;

    public Window window;

    public ChannelActionCallback(View view, TopInsetsProvider topInsetsProvider) {
        this.insetsProvider = topInsetsProvider;
        BottomSheetBehavior<?> bs = BottomSheetBehavior.from(view);
        // A model on the behavior wins: its background tint is used before the view's own tint
        // list.
        AppSettings model = bs.ˏʲˇ;
        ColorStateList colorStateList = (model != null) ?
                model.background.tint :
                view.getBackgroundTintList();

        if (colorStateList != null) {
            int color = colorStateList.getDefaultColor();
            this.isLightBackground = ColorResolver.isLightColor(color);
        } else {
            // Last resort is the background drawable's tint; with none, isLightBackground stays
            // null.
            ColorStateList backgroundTint = DrawableTints.getTint(view.getBackground());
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

    /**
     * Acts only when the window changes, and records that window's current light-status-bar flag
     * so it can be put back later. Passing null keeps the old flag.
     */
    public void setWindow(Window w) {
        if (window != w) {
            this.window = w;

            if (w != null) {
                View decorView = w.getDecorView();
                DecorViewController controller = new DecorViewController(decorView);
                int sdkInt = Build.VERSION.SDK_INT;
                // The controller is picked by API level: 35, 30, 26, or the base one below 26.
                lightStatusBars = (sdkInt >= 35 ? new WindowInsetsControllerApi35(w, controller)
                        : sdkInt >= 30 ? new WindowInsetsControllerApi30(w, controller)
                        : sdkInt >= 26 ? new WindowInsetsControllerApi26(w, controller)
                        : new WindowInsetsControllerBase(w, controller))
                        .getLightStatusBars();
            }
        }
    }

    /**
     * Runs on every state, scroll and layout change, so each call must be repeatable with the same
     * result.
     */
    public void adjustForTop(View view) {
        // Sheet is under the top inset: pad it and match the status bar icons to its background
        if (view.getTop() < insetsProvider.getTopInset()) {
            if (window != null) {
                boolean light = (isLightBackground == null) ?
                        lightStatusBars :
                        isLightBackground;

                View decorView = window.getDecorView();
                DecorViewController controller = new DecorViewController(decorView);
                int sdkInt = Build.VERSION.SDK_INT;
                (sdkInt >= 35 ? new WindowInsetsControllerApi35(window, controller)
                        : sdkInt >= 30 ? new WindowInsetsControllerApi30(window, controller)
                        : sdkInt >= 26 ? new WindowInsetsControllerApi26(window, controller)
                        : new WindowInsetsControllerBase(window, controller))
                        .setLightStatusBars(light);
            }

            // Top padding fills the overlap. For example, an inset of 48 and a sheet top of 20
            // give 28. Any earlier top padding is replaced.
            view.setPadding(
                    view.getPaddingLeft(),
                    (insetsProvider.getTopInset() - view.getTop()),
                    view.getPaddingRight(),
                    view.getPaddingBottom()
            );
        } else if (view.getTop() != 0) {
            // Below the inset, the recorded window flag comes back. This branch is skipped only
            // when the top is 0 and the inset is 0 or less.
            if (window != null) {
                View decorView = window.getDecorView();
                DecorViewController controller = new DecorViewController(decorView);
                int sdkInt = Build.VERSION.SDK_INT;
                (sdkInt >= 35 ? new WindowInsetsControllerApi35(window, controller)
                        : sdkInt >= 30 ? new WindowInsetsControllerApi30(window, controller)
                        : sdkInt >= 26 ? new WindowInsetsControllerApi26(window, controller)
                        : new WindowInsetsControllerBase(window, controller))
                        .setLightStatusBars(lightStatusBars);
            }

            // Top padding goes to 0, not to whatever it was before the sheet reached the top.
            view.setPadding(
                    view.getPaddingLeft(),
                    0,
                    view.getPaddingRight(),
                    view.getPaddingBottom()
            );
        }
    }
}
