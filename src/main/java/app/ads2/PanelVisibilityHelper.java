/*
 * Keeps the status panel's clock items in step with the player controls, but only when
 * clockWithInfoPanel is set. They are hidden whenever the controls stop being visible, and shown
 * when the controls appear only if showClock is on and either brightnessInitialized or
 * PlayerManager.pendingReset is true.
 */
package app.ads2;

import android.view.View;
import android.widget.LinearLayout;

import app.util.PlayerManager;

import com.fenvivan.fenvivan.channelDetails.ChannelDetailsActivity;

public final class PanelVisibilityHelper implements androidx.media3.ui.LegacyPlayerControlView.VisibilityListener {
    public final ChannelDetailsActivity activity;


    public PanelVisibilityHelper(ChannelDetailsActivity activity) {
        this.activity = activity;
    }

    public void onVisibilityChange(int visibility) {
        if (activity.clockWithInfoPanel) {
            if (visibility == View.VISIBLE) {
                if (activity.showClock && (activity.brightnessInitialized || PlayerManager.pendingReset)) {
                    ((LinearLayout) activity.binding2.statusPanel.clockItems).setVisibility(View.VISIBLE);
                }
            } else ((LinearLayout) activity.binding2.statusPanel.clockItems).setVisibility(View.GONE);
        }
    }
}
