/*
 * Hides the system bars of the activity's fullscreen dialog again whenever they become visible.
 */
package app.ads2;

import android.view.View;

import app.util.AppGlobals;

import com.fenvivan.fenvivan.channelDetails.ChannelDetailsActivity;

import java.util.logging.Logger;

public final class SystemUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
    public final ChannelDetailsActivity activity;

    public SystemUiVisibilityListener(ChannelDetailsActivity channelDetailsActivity) {
        this.activity = channelDetailsActivity;
    }

    @Override
    public final void onSystemUiVisibilityChange(int visibility) {
        // A value of 0 means no hide flags are set, so the bars are showing and are hidden again;
        // any other value is left alone.
        if (visibility == 0) {
            AppGlobals.AppUtils.hideSystemBars(this.activity.fullscreenDialog);
        } else {
            Logger logger = ChannelDetailsActivity.logger;
        }
    }
}
