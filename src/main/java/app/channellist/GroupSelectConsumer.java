/*
 * Handles the group list emitted for the channel popup. It picks the group to show, then refreshes
 * the title and toolbar icons, reloads the list and reloads groups. A requested group name selects
 * the group with exactly that name. An empty name selects the first group that is not one of the
 * four special names and, when both flags are set, is not blocked by BlockManager.
 */
package app.channellist;

import com.apex.io.R;
import com.fenvivan.fenvivan.groups.Group;
import com.fenvivan.fenvivan.playlists.Playlist;

import java.util.List;

import io.reactivex.rxjava3.functions.Consumer;
import app.playback.BlockManager;
import io.reactivex.rxjava3.disposables.Disposable;

public final class GroupSelectConsumer implements Consumer {
    public final ChannelListPopup fragment;
    public final String initialGroupName;
    public final boolean applyTypeFilter;
    public final boolean hideHidden;
    public final Playlist playlist;

    public GroupSelectConsumer(ChannelListPopup fragment, String initialGroupName,
                               boolean applyTypeFilter, boolean hideHidden, Playlist playlist) {
        this.fragment = fragment;
        this.initialGroupName = initialGroupName;
        this.applyTypeFilter = applyTypeFilter;
        this.hideHidden = hideHidden;
        this.playlist = playlist;
    }

    @Override
    public void accept(Object value) {
        List<Group> groups = (List<Group>) value;
        Disposable disposable = fragment.disposable;
        // With a null or disposed subscription, the result is dropped without touching the UI.
        if (disposable == null || disposable.isDisposed()) {
            return;
        }
        // Pick the first regular group that is not blocked, or the group with the requested name
        for (Group group : groups) {
            // Example: with an empty name, both flags set and groups all, fav, Sports (blocked)
            // and News, the loop skips the two special groups and Sports and selects News. With
            // the name Sports it selects Sports, because the block check runs only for an empty
            // name.
            if (initialGroupName.isEmpty() && !"televizo-all".equals(group.getName()) && !"televizo-fav".equals(group.getName()) && !"televizo-recently-watched".equals(group.getName()) && !"televizo-recently-added".equals(group.getName())) {
                if (applyTypeFilter && hideHidden) {
                    if (BlockManager.isGroupBlocked(group.getType(), playlist.getSource(), group.getName())) {
                        continue;
                    }
                }
            } else {
                if (!initialGroupName.equals(group.getName())) {
                    continue;
                }
            }
            fragment.currentGroup = group;
            break;
        }
        // If no group matched, currentGroup keeps its previous value, and that value is still used
        // for the title and the reloads.
        fragment.updateTitle(fragment.currentGroup);
        fragment.updateToolbarMenu();
        fragment.backToFavoritesItem.setIcon(R.drawable.ic_24_back_to_favorites);
        fragment.backToRecentlyWatchedItem.setIcon(R.drawable.ic_24_back_to_recently_watched);
        fragment.backToFavoritesItem.setTitle(fragment.activity.getString(R.string.group_favorites));
        fragment.backToRecentlyWatchedItem.setTitle(fragment.activity.getString(R.string.group_recently_watched));
        fragment.refreshList();
        fragment.loadGroups();
    }
}
