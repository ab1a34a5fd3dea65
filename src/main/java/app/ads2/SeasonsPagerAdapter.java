/*
 * Pager with one page, which shows the episode list of the channel and group current when the page
 * is created.
 */
package app.ads2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.channel.sheet.XcSeriesEpisodesFragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import app.util.StreamUtils;

public final class SeasonsPagerAdapter extends FragmentStateAdapter {
    @Override
    public final int getItemCount() {
        // There is always exactly one page.
        return 1;
    }

    @Override
    public final Fragment createFragment(int position) {
        // Each call builds a new fragment from the channel and group current at that moment.
        XcSeriesEpisodesFragment fragment = new XcSeriesEpisodesFragment();
        fragment.setup(StreamUtils.getCurrentChannel(), StreamUtils.getCurrentGroup(), true);
        return fragment;
    }

    public SeasonsPagerAdapter(FragmentActivity fa) {
        super(fa);
    }
}
