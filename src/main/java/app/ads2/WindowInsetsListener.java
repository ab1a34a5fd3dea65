/*
 * Keeps the activity's fullscreen dialog immersive: whenever the applied insets show the status
 * bar or the navigation bar, the system bars are hidden again.
 */
package app.ads2;

import android.view.View;
import android.view.WindowInsets;

import com.fenvivan.fenvivan.channelDetails.ChannelDetailsActivity;

import app.util.AppUtils;

/**
 * WindowInsetsListener - hides the system bars again whenever the status bar
 * or the navigation bar becomes visible.
 */
public final class WindowInsetsListener implements View.OnApplyWindowInsetsListener {

    public final ChannelDetailsActivity activity;

    public WindowInsetsListener(ChannelDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        boolean statusVisible = insets.isVisible(WindowInsets.Type.statusBars());
        boolean navVisible = insets.isVisible(WindowInsets.Type.navigationBars());
        if (statusVisible || navVisible) {
            AppUtils.hideSystemBars(activity.fullscreenDialog);
        }
        // The insets are passed on unchanged; this listener does not consume them.
        return insets;
    }
}
