/*
 * Reacts to the search action view opening and closing. Expanding hides four toolbar menu items
 * and, on TV devices, shows a search hint dialog unless the HintSearch preference is set.
 * Collapsing clears the stored search title and the search text and shows the items again.
 */
package app.channellist.handlers;

import android.view.MenuItem;

import com.fenvivan.fenvivan.channelList.ChannelListActivity;

import app.callbacks.CustomDialogFragment;
import app.ui2.PrefsHolder;
import app.util.DeviceUtils;
import app.util.StreamUtils;

public final class SearchActionListener implements MenuItem.OnActionExpandListener {

    public final ChannelListActivity activity;
    public final MenuItem firstMenuItem;
    public final MenuItem secondMenuItem;
    public final MenuItem thirdMenuItem;
    public final MenuItem fourthMenuItem;
    /**
     * These flags decide whether the first and second items become visible again on collapse; the
     * third and fourth always do.
     */
    public final boolean restoreFirstItem;
    public final boolean restoreSecondItem;

    public SearchActionListener(ChannelListActivity activity,
                                MenuItem firstMenuItem,
                                MenuItem secondMenuItem,
                                MenuItem thirdMenuItem,
                                MenuItem fourthMenuItem,
                                boolean restoreFirstItem,
                                boolean restoreSecondItem) {
        this.activity = activity;
        this.firstMenuItem = firstMenuItem;
        this.secondMenuItem = secondMenuItem;
        this.thirdMenuItem = thirdMenuItem;
        this.fourthMenuItem = fourthMenuItem;
        this.restoreFirstItem = restoreFirstItem;
        this.restoreSecondItem = restoreSecondItem;
    }

    @Override
    public final boolean onMenuItemActionExpand(MenuItem item) {
        if (DeviceUtils.isTvDevice(activity)) {
            if (!PrefsHolder.storage.decodeBool("HintSearch", false)) {
                final CustomDialogFragment customDialog = new CustomDialogFragment(
                        activity,
                        true,
                        1,
                        true,
                        null
                );

                customDialog.show(activity.getSupportFragmentManager(), "hint_search_tag");
            }
        }

        firstMenuItem.setVisible(false);
        secondMenuItem.setVisible(false);
        thirdMenuItem.setVisible(false);
        fourthMenuItem.setVisible(false);
        // Returning true lets the action view expand.
        return true;
    }

    @Override
    public final boolean onMenuItemActionCollapse(MenuItem item) {
        // When focusSearchOnBack is set, the flag is cleared and false is returned, which keeps
        // the action view expanded for this one collapse request.
        if (activity.focusSearchOnBack) {
            activity.focusSearchOnBack = false;
            return false;
        }

        // Clearing lastTitle means the next channel list update finds no stored title to reapply
        // as a filter.
        StreamUtils.lastTitle = null;
        StreamUtils.firstRun = false;
        DeviceUtils.clearSearchText(activity.searchTextView, activity);

        if (restoreFirstItem)
            firstMenuItem.setVisible(true);

        if (restoreSecondItem)
            secondMenuItem.setVisible(true);

        thirdMenuItem.setVisible(true);
        fourthMenuItem.setVisible(true);
        return true;
    }
}
