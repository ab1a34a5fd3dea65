package app.channellist.handlers;

import com.fenvivan.fenvivan.channelList.ChannelListActivity;

public final class ResetFlagRunnable implements Runnable {
    public final int id;
    public final ChannelListActivity activity;

    public ResetFlagRunnable(ChannelListActivity activity, int id) {
        this.id = id;

        this.activity = activity;
    }

    /**
     * The id is not read here; every instance just disarms the double-press scroll to the top (scrollTopArmed).
     */
    @Override
    public final void run() {
        activity.scrollTopArmed = false;
    }
}
