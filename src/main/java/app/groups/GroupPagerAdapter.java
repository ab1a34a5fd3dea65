/*
 * Supplies ViewPager2 with one GroupsFragment page for each content kind that is present, in the
 * order channels, movies, series. The constructor numbers the pages that are present with no gaps,
 * and createFragment tags each page by matching its position.
 */
package app.groups;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class GroupPagerAdapter extends FragmentStateAdapter {

    /**
     * Static, so it is shared by all instances, and each constructor resets and recounts it.
     */
    public static int pageCount;
    private final int itemCount;
    public final int startPosition;
    public boolean hasChannels;
    public int moviesPosition;
    public boolean hasMovies;
    public boolean hasSeries = false;
    /**
     * Stays -1 when there are no series, so it matches no position.
     */
    public int seriesPosition = -1;

    public GroupPagerAdapter(FragmentActivity fragmentActivity, int position, boolean hasChannels, boolean hasMovies, boolean hasSeries) {
        super(fragmentActivity);
        this.pageCount = 0;
        this.startPosition = position;

        if (hasChannels) {
            this.hasChannels = true;
            pageCount++;
        }
        if (hasMovies) {
            // With channels absent and movies and series present, movies gets 0, series gets 1 and
            // the count is 2.
            moviesPosition = pageCount;
            this.hasMovies = true;
            pageCount++;
        }
        if (hasSeries) {
            seriesPosition = pageCount;
            this.hasSeries = true;
            pageCount++;
        }
        // The count is copied here, so a later constructor changing the static count does not
        // alter this adapter.
        this.itemCount = pageCount;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public Fragment createFragment(int position) {
        // When present, channels always takes position 0.
        if (hasChannels && position == 0) {
            return GroupsFragment.newInstance(position, "fragment-channels");
        }
        if (hasMovies && moviesPosition == position) {
            return GroupsFragment.newInstance(position, "fragment-movies");
        }
        if (hasSeries && seriesPosition == position) {
            return GroupsFragment.newInstance(position, "fragment-series");
        }
        // Any position not matched above gets a channels page.
        return GroupsFragment.newInstance(position, "fragment-channels");
    }

}
