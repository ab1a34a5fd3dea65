/*
 * Sets the channel list activity's pendingSearch flag to false whenever the dialog it listens to
 * is dismissed. The mode-0 branch and the default branch run identical code, so the mode value
 * never changes the outcome.
 */
package app.ui.guide;

import android.content.DialogInterface;

import com.fenvivan.fenvivan.channelList.ChannelListActivity;

import java.util.logging.Logger;

public final class ChannelListDismissListener implements DialogInterface.OnDismissListener {
    public final int mode;
    public final ChannelListActivity activity;

    public ChannelListDismissListener(ChannelListActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        switch (mode) {
            default -> {
                Logger logger = GuideLogger.LOGGER;
                ChannelListActivity activity = this.activity;
                activity.pendingSearch = false;
            }
            case 0 -> {
                Logger logger = GuideLogger.LOGGER;
                ChannelListActivity activity = this.activity;
                activity.pendingSearch = false;
            }
        }
    }
}
