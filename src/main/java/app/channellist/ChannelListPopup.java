package app.channellist;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.lifecycle.ViewModelProvider;
import android.os.Parcelable;
import android.widget.FrameLayout;
import android.graphics.drawable.Drawable;

import com.apex.io.R;
import com.fenvivan.fenvivan.channel.Channel;
import com.fenvivan.fenvivan.channelDetails.ChannelDetailsActivity;
import com.fenvivan.fenvivan.groups.Group;
import com.fenvivan.fenvivan.m3u.PlaylistLoader;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import app.callbacks.CustomDialogFragment;
import app.callbacks.DialogCallbacks;
import app.callbacks.DragSelectionHelper;
import app.channel.build.ChannelActionCallback;
import app.channel.build.ChannelListAdapter;
import app.channel.build.ChannelListAdapter2;
import app.channel.build.ChannelViewHolder;
import app.channel.list.ChannelListController;
import app.channellist.handlers.ChannelListViewModel2;
import app.ui2.ScreenFragment;
import app.util.AppUtils;
import app.util.DeviceUtils;
import app.util.StreamUtils;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The channel list over the player (opened by ChannelDetailsActivity.showChannelDetails): the
 * channels of a group, the playing one selected; choosing one plays it in the same player and
 * closes the list. Swipes and keys on the player move the selection while it is open. Its toolbar
 * (SortMenuClickListener) switches the content type, the group, the sort order and edits the own
 * order; the group chooser lists the groups of the shown type.
 */
public class ChannelListPopup extends ScreenFragment implements DialogCallbacks, ChannelActionCallback, ChannelListController {
    public static final Logger LOGGER = Logger.getLogger(ChannelListPopup.class.getName());
    public static final Logger logger = LOGGER;

    /** The group to show (set by the opener) and the group shown. */
    public Group group;
    public Group currentGroup;
    /** The channel to select when the list arrives (scrollToChannel), the one playing. */
    public Channel channel;
    public boolean scrollToChannel;
    public boolean initialized;
    public ChannelDetailsActivity activity;
    public ChannelListAdapter2 listAdapter;
    public ListView listView;
    /** The popup's views, under the names its listeners read. */
    public Views views;
    /** Loads the group's channels (request) and holds the loading flag. */
    public ChannelListViewModel2 viewModel;
    /** The list position kept over a reload. */
    public Parcelable savedListState;
    /** A channel's page (episodes or guide) is to open when the list has loaded (ChannelsObserver kind 1). */
    public boolean channelMode;
    /** The channel whose page opens then. */
    public Channel currentChannel;
    /** The popup's subscriptions while it is open (GroupSelectConsumer drops a result after that). */
    public Disposable disposable;
    public MenuItem sortOriginalItem, sortAscendingItem, sortDescendingItem, sortAdaptiveItem, sortManualItem,
            sortByDateItem, sortByRatingItem, sortByAddingOrderItem;
    public MenuItem groupTypeChannelsItem, groupTypeMoviesItem, groupTypeSeriesItem;
    public MenuItem backToFavoritesItem, backToRecentlyWatchedItem, groupsItem, saveItem;
    /** The own-order editor; null outside it. */
    public ChannelListAdapter channelAdapter;
    public ItemTouchHelper sortTouchHelper;
    public DragSelectionHelper sortHelper;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** Shows the progress overlay of a load that lasts (ChannelsObserver kind 1). */
    public final Runnable pendingRunnable = () -> views.progressLayout.setVisibility(View.VISIBLE);
    public Fragment episodeFragment;
    public Fragment seasonFragment;
    /** The popup's progress overlay (holders.loadingHolder: first the overlay, second its text). */
    public Holders holders;

    public static final class Holders {
        public final app.core.util.ObjectHolder loadingHolder;

        Holders(app.core.util.ObjectHolder loadingHolder) {
            this.loadingHolder = loadingHolder;
        }
    }

    /** The popup itself, as the player's gestures reach its list (moveSelection). */
    public ChannelListPopup channelAdapterHolder = this;

    /** View binding of popup_channel_list. */
    public static final class Views {
        public final View root;
        public final Toolbar toolbar;
        public final TextView nameView;
        public final ListView list;
        public final ListView channelList;
        public final TextView emptyText;
        public final FrameLayout progressLayout;
        public final RecyclerView sortList;
        /** The own-order editor's list and the progress overlay, under the names VungleAdListener reads. */
        public final RecyclerView recyclerView;
        public app.core.util.ObjectHolder loadingView;

        Views(View root) {
            this.root = root;
            toolbar = root.findViewById(R.id.channel_list_popup_toolbar);
            nameView = root.findViewById(R.id.channel_list_popup_title);
            list = root.findViewById(R.id.channel_list_popup_list);
            channelList = list;
            emptyText = root.findViewById(R.id.channel_list_popup_empty);
            progressLayout = root.findViewById(R.id.channel_list_popup_progress);
            sortList = root.findViewById(R.id.channel_list_popup_sort_list);
            recyclerView = sortList;
        }
    }
    public SearchView searchView;
    public CharSequence savedQuery;
    public CharSequence originalQuery;
    public Fragment programGuideFragment;
    public Dialog dialog;
    public final CompositeDisposable subscriptions = new CompositeDisposable();
    /** Groups delivered by a group-list load (app.fido.FidoCallbackAdapter.onSuccess). */
    public List groups;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        activity = (ChannelDetailsActivity) requireActivity();
        currentGroup = group != null ? group : StreamUtils.getCurrentGroup();
        dialog = new Dialog(activity, DeviceUtils.getDialogTheme(activity));
        disposable = subscriptions;
        View root = LayoutInflater.from(dialog.getContext()).inflate(R.layout.popup_channel_list, null, false);
        views = new Views(root);
        holders = new Holders(app.core.util.ObjectHolder.bindProgressView(root.findViewById(R.id.channel_list_popup_loading)));
        views.loadingView = holders.loadingHolder;
        views.nameView.setText(StreamUtils.getGroupTitle(activity, currentGroup, true));
        listView = views.list;
        viewModel = new ViewModelProvider(this).get(ChannelListViewModel2.class);
        viewModel.getLoading().observe(this, new ChannelsObserver(this, 1));
        viewModel.getRequest().observe(this, new ChannelsObserver(this, 0));
        views.sortList.setLayoutManager(new LinearLayoutManager(activity));
        views.toolbar.inflateMenu(R.menu.channel_list_popup_items);
        Menu menu = views.toolbar.getMenu();
        sortOriginalItem = menu.findItem(R.id.sort_original);
        sortAscendingItem = menu.findItem(R.id.sort_ascending);
        sortDescendingItem = menu.findItem(R.id.sort_descending);
        sortAdaptiveItem = menu.findItem(R.id.sort_adaptive);
        sortManualItem = menu.findItem(R.id.sort_manual);
        sortByDateItem = menu.findItem(R.id.sort_by_date);
        sortByRatingItem = menu.findItem(R.id.sort_by_rating);
        sortByAddingOrderItem = menu.findItem(R.id.sort_by_adding_order);
        groupTypeChannelsItem = menu.findItem(R.id.group_type_channels);
        groupTypeMoviesItem = menu.findItem(R.id.group_type_movies);
        groupTypeSeriesItem = menu.findItem(R.id.group_type_series);
        backToFavoritesItem = menu.findItem(R.id.back_to_favorites);
        backToRecentlyWatchedItem = menu.findItem(R.id.back_to_recently_watched);
        groupsItem = menu.findItem(R.id.action_groups);
        saveItem = menu.findItem(R.id.save);
        views.toolbar.setOnMenuItemClickListener(new SortMenuClickListener(this));
        updateToolbarMenu();
        listAdapter = new ChannelListAdapter2(activity, currentGroup.getName(), 0, listView, viewModel);
        listView.setAdapter(listAdapter);
        listView.setOnItemClickListener((parent, view, position, id) -> playAt(position));
        dialog.setContentView(root);
        refreshList(false, false);
        loadGroups();
        return dialog;
    }

    public void updateTitle(Group shown) {
        views.nameView.setText(StreamUtils.getGroupTitle(activity, shown, true));
    }

    /** Ticks the shown type and sort order; in the own-order editor only Save shows. */
    public void updateToolbarMenu() {
        Drawable selected = activity.getDrawable(R.drawable.ic_24_accept);
        int type = currentGroup.getType();
        groupTypeChannelsItem.setIcon(type == 0 ? selected : activity.getDrawable(R.drawable.ic_24_accept_off));
        groupTypeMoviesItem.setIcon(type == 1 ? selected : activity.getDrawable(R.drawable.ic_24_accept_off));
        groupTypeSeriesItem.setIcon(type == 2 ? selected : activity.getDrawable(R.drawable.ic_24_accept_off));
        MenuItem[] sortItems = {sortDescendingItem, sortAscendingItem, sortOriginalItem, sortAdaptiveItem,
                sortManualItem, sortByDateItem, sortByRatingItem, sortByAddingOrderItem};
        int sorting = StreamUtils.getListSorting(type, currentGroup.getName());
        for (int code = 0; code < sortItems.length; code++) {
            sortItems[code].setIcon(code == sorting ? selected : activity.getDrawable(R.drawable.ic_24_accept_off));
        }
        Menu menu = views.toolbar.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            menu.getItem(i).setVisible(!isSortEditing());
        }
        saveItem.setVisible(isSortEditing());
    }

    /** Stores the chosen sort order of the shown group and loads it sorted. */
    public void saveSortMode(int sorting) {
        StreamUtils.setListSorting(currentGroup.getType(), sorting, currentGroup.getName());
        refreshList(true, false);
    }

    /** Loads the groups of this type and shows the one named (GroupSelectConsumer). */
    public void loadGroupChannels(int type, String groupName) {
        app.groups.GroupBuilder builder = currentGroup.toBuilder();
        builder.type = type;
        currentGroup = builder.build();
        subscriptions.add(Single.create(new SortMenuClickListener(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GroupSelectConsumer(this, groupName, true, AppUtils.isHideBlockedGroups(), StreamUtils.getDefaultPlaylist()),
                        error -> LOGGER.log(Level.WARNING, "groups", (Throwable) error)));
    }

    /** 0 shows the favourites, 1 the recently watched channels. */
    public void switchGroup(int which) {
        loadGroupChannels(0, which == 0 ? "televizo-fav" : "televizo-recently-watched");
    }

    public void refreshList() {
        refreshList(false, true);
    }

    /**
     * Save in the own-order editor: stores the order as the group's own order (sort code 4) behind
     * the progress overlay; VungleAdListener then leaves the editor.
     */
    public void loadChannels() {
        String groupName = currentGroup.getName();
        views.recyclerView.setDescendantFocusability(android.view.ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        ((View) views.loadingView.first).setVisibility(View.VISIBLE);
        Completable.create(new SortMenuClickListener(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> StreamUtils.setListSorting(currentGroup.getType(), 4, groupName))
                .subscribe(new app.ads.vungle.VungleAdListener(this));
    }

    /** Enters or leaves the own-order editor; leaving reloads the list in its new order. */
    public void setSortEditMode(boolean editing) {
        if (editing) {
            channelAdapter = new ChannelListAdapter(activity, currentGroup.getName(), this, this);
            channelAdapter.updateChannels(new java.util.ArrayList<>(listAdapter.getAllChannels()));
            views.sortList.setAdapter(channelAdapter);
            sortHelper = new DragSelectionHelper();
            sortHelper.items = channelAdapter;
            sortTouchHelper = new ItemTouchHelper(sortHelper);
            sortTouchHelper.attachToRecyclerView(views.sortList);
        } else if (channelAdapter != null) {
            sortTouchHelper.attachToRecyclerView(null);
            views.sortList.setAdapter(null);
            channelAdapter = null;
            refreshList(false, false);
        }
        updateListVisibility();
        updateToolbarMenu();
    }

    public void updateListVisibility() {
        views.sortList.setVisibility(isSortEditing() ? View.VISIBLE : View.GONE);
        views.list.setVisibility(isSortEditing() ? View.GONE : View.VISIBLE);
    }

    /** After a load: the playing (or asked-for) channel selected and focused. */
    public void updateFocus() {
        updateListVisibility();
        int selected = indexOf(scrollToChannel && channel != null ? channel : StreamUtils.getCurrentChannel());
        if (selected >= 0) {
            listView.setItemChecked(selected, true);
            listView.setSelection(selected);
        }
        listView.requestFocus();
        initialized = true;
    }

    @Override
    public void bindButtons(CustomDialogFragment owner, TextView message, Button primaryButton, Button closeButton) {
        message.setText(DeviceUtils.isTouchDevice(activity) ? R.string.sort_in_edit_mode_touch : R.string.sort_in_edit_mode_dpad);
        primaryButton.setText(R.string.app_turn_on_button);
        closeButton.setText(R.string.app_close_button);
    }

    /** The own-order hint's button: the drag editor over the shown channels. */
    @Override
    public void onPrimaryClick(DialogFragment owner) {
        owner.dismiss();
        setSortEditMode(true);
    }

    @Override
    public void onSecondaryClick(DialogFragment owner) {
        owner.dismiss();
    }

    @Override
    public void onItemLongClick(ChannelViewHolder holder) {
        sortTouchHelper.startDrag(holder);
    }

    /** Keys on a row of the editor: OK picks the row up or puts it down, up and down move a picked row. */
    @Override
    public boolean handleKey(int keyCode, KeyEvent event, RecyclerView.ViewHolder holder) {
        if (event.getAction() != KeyEvent.ACTION_DOWN) return false;
        if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER) {
            if (sortHelper.active) sortHelper.deselect(holder);
            else sortHelper.select(holder, ItemTouchHelper.ACTION_STATE_DRAG);
            return true;
        }
        int from = holder.getBindingAdapterPosition();
        int to = keyCode == KeyEvent.KEYCODE_DPAD_UP ? from - 1 : keyCode == KeyEvent.KEYCODE_DPAD_DOWN ? from + 1 : -1;
        if (sortHelper.active && from >= 0 && to >= 0 && to < channelAdapter.getItemCount()) {
            channelAdapter.onItemMove(from, to);
            return true;
        }
        return false;
    }

    /** Plays the channel at this row in the player and closes the list. */
    public void playAt(int position) {
        if (position < 0 || position >= listAdapter.getCount()) return;
        Channel chosen = (Channel) listAdapter.getFilteredChannels().get(position);
        activity.playChannel(chosen, currentGroup, false, false);
        dismissDialog(false, false);
    }

    /** Loads the group's channels again (ChannelListViewModel2; ChannelsObserver shows them) and selects the playing one. */
    public void refreshList(boolean keepPosition, boolean scrollToTop) {
        if (keepPosition && listView != null) {
            savedListState = listView.onSaveInstanceState();
        }
        updateTitle(currentGroup);
        viewModel.loadChannels(currentGroup.getName(), currentGroup.getType(), false, true);
    }

    public void update(boolean keepPosition, boolean scrollToTop) {
        refreshList(keepPosition, scrollToTop);
    }

    /** Moves the selection one row down (or up) and plays nothing until a row is chosen. */
    public void moveSelection(boolean down) {
        if (listView == null || listAdapter.getCount() == 0) return;
        int current = listView.getCheckedItemPosition();
        int next = Math.max(0, Math.min(listAdapter.getCount() - 1, current + (down ? 1 : -1)));
        listView.setItemChecked(next, true);
        listView.setSelection(next);
    }

    /** Opens a channel's page: a series' episodes or a channel's programme guide (not in the list here: the channel is selected). */
    public void showChannelFragment(Channel target, String tag) {
        int position = listAdapter == null ? -1 : indexOf(target);
        if (position >= 0) {
            listView.setItemChecked(position, true);
            listView.setSelection(position);
        }
    }

    /** Row of a channel (same source and name) among the shown ones, or -1. */
    public int indexOf(Channel target) {
        if (target == null) return -1;
        List shown = listAdapter.getFilteredChannels();
        for (int i = 0; i < shown.size(); i++) {
            Channel row = (Channel) shown.get(i);
            if (row.getSource().equals(target.getSource()) && row.getName().equals(target.getName())) {
                return i;
            }
        }
        return -1;
    }

    /** Fills the group chooser with the groups of the shown type; choosing one shows it. */
    public void loadGroups() {
        subscriptions.add(Single.create(new SortMenuClickListener(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    Menu groups = groupsItem.getSubMenu();
                    groups.clear();
                    for (Object item : (List) list) {
                        Group shown = (Group) item;
                        groups.add(StreamUtils.getGroupTitle(activity, shown, false)).setOnMenuItemClickListener(menuItem -> {
                            currentGroup = shown;
                            refreshList(false, true);
                            return true;
                        });
                    }
                }, error -> LOGGER.log(Level.WARNING, "groups", (Throwable) error)));
    }

    /** Shows a page of the popup by tag: the channel list is the only page here, so it comes back. */
    public void switchFragment(String tag, boolean animate) {
        channelMode = false;
        views.list.setVisibility(View.VISIBLE);
    }

    public boolean isSortEditing() {
        return channelAdapter != null;
    }

    /** Clears the search query and shows the whole group again. */
    public void clearSearch(boolean reload) {
        savedQuery = null;
        if (searchView != null) {
            searchView.setQuery("", false);
        }
        if (listAdapter != null) {
            listAdapter.getFilter().filter("");
        }
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        subscriptions.clear();
        mainHandler.removeCallbacks(pendingRunnable);
        disposable = null;
        if (activity != null) {
            activity.channelChangeInProgress = false;
            activity.channelAdapterHolder = null;
        }
    }
}
