/*
 * Supplies a ViewPager2 with exactly one page, always a newly created ChannelSidePanel.
 */
package app.ads2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.channeldetails.observers.ChannelSidePanel;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class DetailsPagerAdapter extends FragmentStateAdapter {

    @Override
    public final Fragment createFragment(int position) {
        // position is ignored; with a count of 1 the pager only ever asks for position 0.
        return new ChannelSidePanel();
    }

    @Override
    public final int getItemCount() {
        return 1;
    }

    public DetailsPagerAdapter(FragmentActivity fa) {
        super(fa);
    }
}
