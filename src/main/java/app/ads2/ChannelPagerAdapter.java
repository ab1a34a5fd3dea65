/*
 * Supplies the two pages of the channel details pager: position 0 creates a new ChannelSidePanel,
 * and any other position creates a new ArchiveFragment. getItemCount fixes the count at two, so
 * only positions 0 and 1 are requested.
 */
package app.ads2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.archive.ArchiveFragment;
import app.channeldetails.observers.ChannelSidePanel;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/** @noinspection ClassCanBeRecord*/
public final class ChannelPagerAdapter extends FragmentStateAdapter {
    public ChannelPagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @Override
    public int getItemCount() {
        return 2;
    }

    @Override
    public Fragment createFragment(int position) {
        if (position == 0) return new ChannelSidePanel();
        else return new ArchiveFragment();
    }
}
