package dispatch;

import com.fenvivan.fenvivan.channelDetails.ChannelDetailsActivity;
import com.google.android.material.tabs.TabLayout;

/** Merged runnable; kind selects the role. Kind 7: select the player screen's tab at position. */
public final class ScrollTask implements Runnable {
    public final ChannelDetailsActivity activity;
    public final int position;
    public final int kind;

    public ScrollTask(ChannelDetailsActivity activity, int position, int kind) {
        this.activity = activity;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void run() {
        TabLayout.Tab tab = activity.binding2.tabLayout.getTabAt(position);
        if (tab != null && !tab.isSelected()) {
            tab.select();
        }
    }
}
