/*
 * Supplies a ViewPager2 with a single VideoFragment, bound to whichever channel StreamUtils
 * reports as current when the page is created.
 */
package app.ads2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import androidx.viewpager2.adapter.FragmentStateAdapter;
import app.util.StreamUtils;
import ui.video.VideoFragment;

public final class TrackPagerAdapter extends FragmentStateAdapter {

    @Override
    public final int getItemCount() {
        // One page only, so createFragment is asked only for position 0.
        return 1;
    }

    @Override
    public final Fragment createFragment(int position) {
        VideoFragment fragment = new VideoFragment();
        // The channel is captured at creation; this is the only place the adapter sets it, so a
        // page built earlier keeps its earlier channel.
        fragment.channel = StreamUtils.getCurrentChannel();
        return fragment;
    }

    public TrackPagerAdapter(FragmentActivity fa) {
        super(fa);
    }
}
