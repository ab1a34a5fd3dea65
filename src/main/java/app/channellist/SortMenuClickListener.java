/*
 * Handles the channel popup's toolbar menu and also serves as the body of two RxJava sources. A
 * click on a sort item marks it with an accent-tinted accept icon, marks every other sort item
 * with the off icon, and stores a numeric sort mode through the fragment. Other items save, jump
 * to a group or switch the content type. The Single source loads the groups of the current group's
 * type. The Completable source stores the manual order from the sort-editing adapter under the
 * current group's name.
 */
package app.channellist;

import android.graphics.drawable.Drawable;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.apex.io.R;

import java.util.List;

import app.util.DeviceUtils;
import app.util.NativeBridge;
import app.util.StreamUtils;

import app.callbacks.CustomDialogFragment;

import app.playback.ManualSortStore;

import app.ui2.MmkvStore;

import app.theme.ColorResolver;

import io.reactivex.rxjava3.core.CompletableEmitter;

import io.reactivex.rxjava3.core.SingleEmitter;

import io.reactivex.rxjava3.core.CompletableOnSubscribe;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

import com.fenvivan.fenvivan.m3u.PlaylistLoader;

public final class SortMenuClickListener implements Toolbar.OnMenuItemClickListener, SingleOnSubscribe, CompletableOnSubscribe {
    public final ChannelListPopup fragment;

    public SortMenuClickListener(ChannelListPopup fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        // Both icons are fetched on each click, and the accent tint is applied only when the
        // drawable exists; the same two instances are shared by all the items set below.
        Drawable selectedIcon = fragment.activity.getDrawable(R.drawable.ic_24_accept);
        if (selectedIcon != null) {
            selectedIcon.setTint(ColorResolver.resolveColor(fragment.activity, R.attr.colorAccent, "Color not available!"));
        }
        Drawable unselectedIcon = fragment.activity.getDrawable(R.drawable.ic_24_accept_off);
        // Each sort branch sets all eight sort icons so that exactly one shows as selected, then
        // passes its mode number to saveSortMode: original 2, adaptive 3, adding order 7,
        // ascending 1, descending 0, date 5 and rating 6.
        if (id == R.id.sort_original) {
            fragment.sortOriginalItem.setIcon(selectedIcon);
            fragment.sortAscendingItem.setIcon(unselectedIcon);
            fragment.sortDescendingItem.setIcon(unselectedIcon);
            fragment.sortAdaptiveItem.setIcon(unselectedIcon);
            fragment.sortManualItem.setIcon(unselectedIcon);
            fragment.sortByDateItem.setIcon(unselectedIcon);
            fragment.sortByRatingItem.setIcon(unselectedIcon);
            fragment.sortByAddingOrderItem.setIcon(unselectedIcon);
            fragment.saveSortMode(2);
            return true;
        }
        if (id == R.id.sort_adaptive) {
            fragment.sortOriginalItem.setIcon(unselectedIcon);
            fragment.sortAscendingItem.setIcon(unselectedIcon);
            fragment.sortDescendingItem.setIcon(unselectedIcon);
            fragment.sortAdaptiveItem.setIcon(selectedIcon);
            fragment.sortManualItem.setIcon(unselectedIcon);
            fragment.sortByDateItem.setIcon(unselectedIcon);
            fragment.sortByRatingItem.setIcon(unselectedIcon);
            fragment.sortByAddingOrderItem.setIcon(unselectedIcon);
            fragment.saveSortMode(3);
            return true;
        }
        if (id == R.id.sort_by_adding_order) {
            fragment.sortOriginalItem.setIcon(unselectedIcon);
            fragment.sortAscendingItem.setIcon(unselectedIcon);
            fragment.sortDescendingItem.setIcon(unselectedIcon);
            fragment.sortAdaptiveItem.setIcon(unselectedIcon);
            fragment.sortManualItem.setIcon(unselectedIcon);
            fragment.sortByDateItem.setIcon(unselectedIcon);
            fragment.sortByRatingItem.setIcon(unselectedIcon);
            fragment.sortByAddingOrderItem.setIcon(selectedIcon);
            fragment.saveSortMode(7);
            return true;
        }
        if (id == R.id.sort_ascending) {
            fragment.sortOriginalItem.setIcon(unselectedIcon);
            fragment.sortAscendingItem.setIcon(selectedIcon);
            fragment.sortDescendingItem.setIcon(unselectedIcon);
            fragment.sortAdaptiveItem.setIcon(unselectedIcon);
            fragment.sortManualItem.setIcon(unselectedIcon);
            fragment.sortByDateItem.setIcon(unselectedIcon);
            fragment.sortByRatingItem.setIcon(unselectedIcon);
            fragment.sortByAddingOrderItem.setIcon(unselectedIcon);
            fragment.saveSortMode(1);
            return true;
        }
        if (id == R.id.sort_descending) {
            fragment.sortOriginalItem.setIcon(unselectedIcon);
            fragment.sortAscendingItem.setIcon(unselectedIcon);
            fragment.sortDescendingItem.setIcon(selectedIcon);
            fragment.sortAdaptiveItem.setIcon(unselectedIcon);
            fragment.sortManualItem.setIcon(unselectedIcon);
            fragment.sortByDateItem.setIcon(unselectedIcon);
            fragment.sortByRatingItem.setIcon(unselectedIcon);
            fragment.sortByAddingOrderItem.setIcon(unselectedIcon);
            fragment.saveSortMode(0);
            return true;
        }
        if (id == R.id.sort_manual) {
            // Manual sort leaves the icons unchanged here: premium users get the sorting_edit
            // dialog and others a toast, and the click counts as handled either way.
            if (NativeBridge.isPremium()) {
                new CustomDialogFragment(fragment, false, 2, true, null)
                        .showDialog(fragment.getParentFragmentManager(), "sorting_edit");
                return true;
            }
            DeviceUtils.showToast(fragment.dialog.getContext(), 0, fragment.getString(R.string.available_only_in_premium));
            return true;
        }
        if (id == R.id.sort_by_date) {
            fragment.sortOriginalItem.setIcon(unselectedIcon);
            fragment.sortAscendingItem.setIcon(unselectedIcon);
            fragment.sortDescendingItem.setIcon(unselectedIcon);
            fragment.sortAdaptiveItem.setIcon(unselectedIcon);
            fragment.sortManualItem.setIcon(unselectedIcon);
            fragment.sortByDateItem.setIcon(selectedIcon);
            fragment.sortByRatingItem.setIcon(unselectedIcon);
            fragment.sortByAddingOrderItem.setIcon(unselectedIcon);
            fragment.saveSortMode(5);
            return true;
        }
        if (id == R.id.sort_by_rating) {
            fragment.sortOriginalItem.setIcon(unselectedIcon);
            fragment.sortAscendingItem.setIcon(unselectedIcon);
            fragment.sortDescendingItem.setIcon(unselectedIcon);
            fragment.sortAdaptiveItem.setIcon(unselectedIcon);
            fragment.sortManualItem.setIcon(unselectedIcon);
            fragment.sortByDateItem.setIcon(unselectedIcon);
            fragment.sortByRatingItem.setIcon(selectedIcon);
            fragment.sortByAddingOrderItem.setIcon(unselectedIcon);
            fragment.saveSortMode(6);
            return true;
        }
        if (id == R.id.save) {
            fragment.loadChannels();
            return true;
        }
        // The two shortcut items pass 0 for favourites and 1 for recently watched to switchGroup.
        if (id == R.id.back_to_favorites) {
            fragment.switchGroup(0);
            return true;
        }
        if (id == R.id.back_to_recently_watched) {
            fragment.switchGroup(1);
            return true;
        }
        if (id == R.id.group_type_channels || id == R.id.group_type_movies || id == R.id.group_type_series) {
            // All three type icons are cleared first, so only the clicked type ends up marked.
            fragment.groupTypeChannelsItem.setIcon(unselectedIcon);
            fragment.groupTypeMoviesItem.setIcon(unselectedIcon);
            fragment.groupTypeSeriesItem.setIcon(unselectedIcon);
            // saveName is the group handed to loadGroupChannels for the new type. The all group,
            // recently watched and favourites are kept as they are, and recently added is kept
            // only for movies or series. From any other group the checks run in order: recently
            // added if that setting is on (default true) and the target is movies or series, then
            // recently watched or favourites if shown, then empty when the all-channels setting is
            // off, otherwise the all group.
            String saveName = "televizo-all";
            if (!"televizo-all".equals(fragment.currentGroup.getName())) {
                if ("televizo-recently-watched".equals(fragment.currentGroup.getName())) {
                    saveName = "televizo-recently-watched";
                } else if ("televizo-fav".equals(fragment.currentGroup.getName())) {
                    saveName = "televizo-fav";
                } else if ("televizo-recently-added".equals(fragment.currentGroup.getName()) &&
                        (id == R.id.group_type_movies || id == R.id.group_type_series)) {
                    saveName = "televizo-recently-added";
                } else if (MmkvStore.mmkv.decodeBool("ShowRecentlyAddedGroup", true) &&
                        (id == R.id.group_type_movies || id == R.id.group_type_series)) {
                    saveName = "televizo-recently-added";
                } else if (Boolean.valueOf(StreamUtils.shouldShowRecentlyWatchedGroup()).booleanValue()) {
                    saveName = "televizo-recently-watched";
                } else if (Boolean.valueOf(StreamUtils.shouldShowFavouritesGroup()).booleanValue()) {
                    saveName = "televizo-fav";
                } else if (!MmkvStore.mmkv.decodeBool("ShowAllChannelsGroup", true)) {
                    saveName = "";
                }
            }
            if (id == R.id.group_type_channels) {
                fragment.groupTypeChannelsItem.setIcon(selectedIcon);
                fragment.loadGroupChannels(0, saveName);
                return true;
            }
            if (id == R.id.group_type_movies) {
                fragment.groupTypeMoviesItem.setIcon(selectedIcon);
                fragment.loadGroupChannels(1, saveName);
                return true;
            }
            // Reaching this line means the series item was clicked, since it is the only id left
            // in this branch.
            fragment.groupTypeSeriesItem.setIcon(selectedIcon);
            fragment.loadGroupChannels(2, saveName);
            return true;
        }
        // Ids not matched above report the click as not handled.
        return false;
    }

    @Override
    public void subscribe(SingleEmitter emitter) {
        // When the emitter is already disposed, the group load is skipped entirely.
        if (emitter.isDisposed()) {
            return;
        }
        // The emitter is also handed to PlaylistLoader.loadGroups, and the returned group list for
        // the current group's type is emitted as the single result.
        emitter.onSuccess(
                PlaylistLoader.loadGroups(
                        fragment.activity,
                        fragment.currentGroup.getType(),
                        emitter));
    }

    @Override
    public void subscribe(CompletableEmitter innerEmitter) {
        if (innerEmitter.isDisposed()) {
            return;
        }
        // Reads the order held by the sort-editing adapter and saves it keyed by the current
        // group's name before signalling completion.
        List adapterChannels = fragment.channelAdapter.getChannels();
        ManualSortStore.saveManualSortIndexes(fragment.currentGroup.getName(), adapterChannels);
        innerEmitter.onComplete();
    }
}
