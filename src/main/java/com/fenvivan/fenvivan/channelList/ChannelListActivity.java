package com.fenvivan.fenvivan.channelList;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.u2beu2e1u2c0;
import androidx.appcompat.app.u2c1u5d9u2c0;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.apex.io.R;
import com.fenvivan.fenvivan.BaseActivity;
import com.fenvivan.fenvivan.ChannelViewMode;
import com.fenvivan.fenvivan.channel.Channel;
import com.fenvivan.fenvivan.channelDetails.ChannelDetailsActivity;
import com.fenvivan.fenvivan.databinding.ActivityChannelListBinding;
import com.fenvivan.fenvivan.groups.Group;

import java.util.logging.Level;
import java.util.logging.Logger;

import app.ads2.BannerAdController;
import app.callbacks.CheckBoxDialogCallback;
import app.callbacks.CustomDialogFragment;
import app.callbacks.DialogCallbacks;
import app.callbacks.DragSelectionHelper;
import app.channel.build.ChannelActionCallback;
import app.channel.build.ChannelListAdapter;
import app.channel.build.ChannelViewHolder;
import app.channel.list.ChannelListController;
import app.channel.build.ChannelListAdapter2;
import app.channel.options.ChannelOptionsDialog;
import app.channel.options.PlaylistNavigator;
import app.channel.sheet.EpisodeListFragment;
import app.channellist.handlers.ChannelItemClickListener;
import app.channellist.handlers.ChannelKeyListener;
import app.channellist.handlers.ChannelListObserver;
import app.channellist.handlers.ChannelListViewModel2;
import app.channellist.handlers.ChannelLoadErrorHandler;
import app.channellist.handlers.ChannelLongClickListener;
import app.channellist.handlers.FavoritesUpdateCallback;
import app.channellist.handlers.ParentalControlFragmentCallback;
import app.channellist.handlers.SearchActionListener;
import app.playback.ManualSortStore;
import app.ui.guide.ProgramGuideFragment;
import app.ui2.MmkvStore;
import app.ui2.ParentalControlDialog;
import app.util.AppSettings;
import app.util.DeviceUtils;
import app.util.NativeBridge;
import app.util.StreamUtils;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The channels of the current group (StreamUtils.getCurrentGroup(), set by the group pages and the
 * player): a list or one of three grids, type-to-filter, sort orders, the manual order editor
 * (premium), channel options on long press, multi-select of favourites or blocked channels and
 * the programme guide. Choosing a channel starts the player.
 */
public class ChannelListActivity extends BaseActivity implements PlaylistNavigator, CheckBoxDialogCallback,
        DialogCallbacks, SearchView.OnQueryTextListener, ChannelActionCallback, ChannelListController {

    public static final Logger LOGGER = Logger.getLogger(ChannelListActivity.class.getName());
    public static final Logger LOGGER2 = LOGGER;

    /** Sort menu item ids by saved sort code (StreamUtils.getListSorting): 0 Z-A, 1 A-Z, 2 original, ... */
    static final int[] SORT_ITEMS = {R.id.sort_descending, R.id.sort_ascending, R.id.sort_original, R.id.sort_adaptive,
            R.id.sort_manual, R.id.sort_by_date, R.id.sort_by_rating, R.id.sort_by_adding_order};
    static final int[] VIEW_MODE_ITEMS = {R.id.view_mode_list, R.id.view_mode_tile, R.id.view_mode_grid, R.id.view_mode_poster};

    public ActivityChannelListBinding views;
    public ChannelListViewModel2 channelListViewModel;
    public ChannelListAdapter2 channelAdapter;
    /** The manual order editor (drag sort); null outside the editor. */
    public ChannelListAdapter groupAdapter;
    public ItemTouchHelper sortTouchHelper;
    public DragSelectionHelper sortHelper;
    public EpisodeListFragment seasonFragment;
    /** The programme guide shown over the list. */
    public ProgramGuideFragment detailsDialog;
    public BannerAdController bannerAdView;
    public SearchView searchView;
    public TextView searchTextView;
    public Parcelable listState;
    public Group currentGroup;
    /** 0 none, 1 favourites, 2 blocked channels (FavoritesUpdateCallback modes). */
    public int selectionMode;
    public Menu menu;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final u2c1u5d9u2c0 reloadRunnable = new u2c1u5d9u2c0(this, 14);
    public final u2beu2e1u2c0 channelReceiver = new u2beu2e1u2c0(this, 14);
    public final CompositeDisposable disposables = new CompositeDisposable();

    public boolean wrapFocus;
    public boolean scrollTopArmed;
    public long lastUpdateTime;
    public boolean focusSearchOnBack;
    public boolean pendingSearch;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        views = ActivityChannelListBinding.inflate(getLayoutInflater());
        setContentView(views.getRoot());
        setSupportActionBar(views.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        currentGroup = StreamUtils.getCurrentGroup();
        setTitle(StreamUtils.getGroupTitle(this, currentGroup, true));

        channelListViewModel = new ViewModelProvider(this).get(ChannelListViewModel2.class);
        channelListViewModel.getRequest().observe(this, new ChannelListObserver(this, 0));
        channelListViewModel.getLoading().observe(this, new ChannelListObserver(this, 1));

        views.listView.setOnItemClickListener(new ChannelItemClickListener(this, 0));
        views.gridView.setOnItemClickListener(new ChannelItemClickListener(this, 1));
        views.listView.setOnItemLongClickListener(new ChannelLongClickListener(this, 0));
        views.gridView.setOnItemLongClickListener(new ChannelLongClickListener(this, 1));
        views.listView.setOnKeyListener(new ChannelKeyListener(this, 1));
        views.gridView.setOnKeyListener(new ChannelKeyListener(this, 2));
        views.sortList.setLayoutManager(new LinearLayoutManager(this));
        createChannelAdapter();

        DeviceUtils.register(this, channelReceiver, "channel_item_loaded_action");
        DeviceUtils.register(this, channelReceiver, "playlist_update_action");
        loadChannels(false);
    }

    @Override
    public void onDestroy() {
        DeviceUtils.unregister(this, channelReceiver);
        mainHandler.removeCallbacksAndMessages(null);
        disposables.dispose();
        if (channelListViewModel != null) {
            channelListViewModel.cancelRequest();
        }
        if (bannerAdView != null) {
            BannerAdController.destroyAds(bannerAdView);
        }
        super.onDestroy();
    }

    /** Builds the channel adapter for the stored view mode: 0 list, 1 large grid, 2 small grid, 3 posters. */
    public final void createChannelAdapter() {
        int layoutType = StreamUtils.getChannelViewMode(this);
        AbsListView listView = layoutType == 0 ? views.listView : views.gridView;
        if (layoutType != 0) {
            views.gridView.setColumnWidth((int) (getResources().getDisplayMetrics().density * (layoutType == 1 ? 200 : 120)));
        }
        channelAdapter = new ChannelListAdapter2(this, currentGroup.getName(), layoutType, listView, channelListViewModel);
        listView.setAdapter(channelAdapter);
        showChannelList();
    }

    /** Loads the group's channels; the result reaches ChannelListObserver kind 0. */
    public final void loadChannels(boolean freshLoad) {
        channelListViewModel.loadChannels(currentGroup.getName(), currentGroup.getType(), freshLoad, true);
    }

    public final AbsListView currentListView() {
        return channelAdapter != null && channelAdapter.layoutType != 0 ? views.gridView : views.listView;
    }

    public final void saveListState() {
        listState = currentListView().onSaveInstanceState();
    }

    public final boolean isManualSortMode() {
        return groupAdapter != null;
    }

    /** Hides the lists while channels load. */
    public final void updateListVisibility() {
        views.listView.setVisibility(View.INVISIBLE);
        views.gridView.setVisibility(View.INVISIBLE);
        views.sortList.setVisibility(View.INVISIBLE);
    }

    /** Shows the list in use: the order editor, the list or the grid. */
    public final void showChannelList() {
        boolean grid = channelAdapter != null && channelAdapter.layoutType != 0;
        views.sortList.setVisibility(isManualSortMode() ? View.VISIBLE : View.GONE);
        views.listView.setVisibility(!isManualSortMode() && !grid ? View.VISIBLE : View.GONE);
        views.gridView.setVisibility(!isManualSortMode() && grid ? View.VISIBLE : View.GONE);
    }

    /** A click on a channel: toggles it while selecting, opens a series, or starts the player. */
    public final void selectChannel(Channel channel, View view) {
        if (channel == null) return;
        if (selectionMode != 0 && channelAdapter != null) {
            if (channelAdapter.selectedIds != null && channelAdapter.selectedIds.contains(channel.getId())) {
                channelAdapter.selectedIds.remove(channel.getId());
            } else {
                channelAdapter.addSelectedId(channel.getId());
            }
            channelAdapter.notifyDataSetChanged();
            return;
        }
        if (searchView != null) {
            StreamUtils.lastTitle = searchView.getQuery();
        }
        saveListState();
        if (channel.getItemType() == 2) {
            EpisodeListFragment fragment = new EpisodeListFragment();
            fragment.setChannel(channel);
            fragment.setGroup(currentGroup);
            fragment.setContainerId(R.id.channel_list_fragment_container);
            fragment.setFirstView(true);
            seasonFragment = fragment;
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.channel_list_fragment_container, fragment, "fragment-season").commit();
            return;
        }
        StreamUtils.currentChannel = channel;
        MmkvStore.defaultStore.encode("CurrentChannel", StreamUtils.jsonParser.toJson(channel, Channel.class));
        startActivity(new Intent(this, ChannelDetailsActivity.class));
    }

    /** A long press: the channel options (none while selecting). */
    public final boolean channelMenu(Channel channel) {
        if (channel == null || selectionMode != 0) return false;
        ChannelOptionsDialog.newInstance(this, currentGroup.getName(), channel, channelAdapter, views.emptyView)
                .show(getSupportFragmentManager(), "channel_options");
        return true;
    }

    // PlaylistNavigator (the channel options dialog)
    @Override
    public final void openProgramGuide(Channel channel) {
        if (detailsDialog != null) return;
        ProgramGuideFragment fragment = new ProgramGuideFragment();
        fragment.activity = this;
        fragment.channel = channel;
        fragment.group = currentGroup;
        fragment.catchupAvailable = channel.getCatchupDays() > 0;
        fragment.archiveMode = !NativeBridge.isPremium();
        fragment.channelName = StreamUtils.getCurrentChannel().getName();
        fragment.source = StreamUtils.getCurrentChannel().getSource();
        fragment.listWidth = views.fragmentContainer.getWidth();
        fragment.listHeight = views.fragmentContainer.getHeight();
        detailsDialog = fragment;
        setTitle(StreamUtils.getChannelDisplayName(channel, NativeBridge.isSignedIn()));
        getSupportFragmentManager().beginTransaction()
                .add(R.id.channel_list_fragment_container, fragment, "fragment-program-guide").commit();
    }

    @Override
    public final void updateTitle(String previousName, String newName) {
        if (channelAdapter != null) {
            channelAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onBackPressed() {
        Fragment guide = detailsDialog;
        Fragment season = seasonFragment;
        if (guide != null || season != null) {
            getSupportFragmentManager().beginTransaction().remove(guide != null ? guide : season).commit();
            detailsDialog = null;
            if (guide == null) seasonFragment = null;
            setTitle(StreamUtils.getGroupTitle(this, currentGroup, true));
            return;
        }
        if (selectionMode != 0 || isManualSortMode()) {
            leaveEditing();
            return;
        }
        super.onBackPressed();
    }

    // ── Menu ─────────────────────────────────────────────────────────────────────────────────

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.menu = menu;
        getMenuInflater().inflate(R.menu.channel_list_items, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        searchView = (SearchView) searchItem.getActionView();
        searchView.setOnQueryTextListener(this);
        searchTextView = searchView.findViewById(androidx.appcompat.R.id.search_src_text);
        searchTextView.setOnKeyListener(new ChannelKeyListener(this, 0));
        boolean favourites = StreamUtils.shouldShowFavouritesGroup();
        boolean blocked = AppSettings.isParentalControlActive();
        MenuItem favouritesItem = menu.findItem(R.id.action_select_favourites);
        MenuItem blockedItem = menu.findItem(R.id.action_select_blocked);
        favouritesItem.setVisible(favourites);
        blockedItem.setVisible(blocked);
        searchItem.setOnActionExpandListener(new SearchActionListener(this, favouritesItem, blockedItem,
                menu.findItem(R.id.action_sort), menu.findItem(R.id.action_view_mode), favourites, blocked));
        markChecked(SORT_ITEMS, StreamUtils.getListSorting(currentGroup.getType(), currentGroup.getName()));
        markChecked(VIEW_MODE_ITEMS, StreamUtils.getChannelViewMode(this));
        if (selectionMode != 0 || isManualSortMode()) {
            for (int i = 0; i < menu.size(); i++) menu.getItem(i).setVisible(false);
            menu.findItem(R.id.save).setVisible(true);
        }
        return true;
    }

    /** The chosen sort order or view mode gets the accent tick, the others the empty one. */
    public final void markChecked(int[] ids, int checked) {
        for (int i = 0; i < ids.length; i++) {
            MenuItem item = menu.findItem(ids[i]);
            if (item != null) item.setIcon(i == checked ? R.drawable.ic_24_accept : R.drawable.ic_24_accept_off);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        if (id == R.id.sort_manual) {
            // Own order is a premium feature: a hint dialog, then the drag editor.
            if (NativeBridge.isPremium()) {
                new CustomDialogFragment(this, false, 2, true, null).show(getSupportFragmentManager(), "sorting_edit");
            } else {
                DeviceUtils.showToast(this, Toast.LENGTH_SHORT, getString(R.string.available_only_in_premium));
            }
            return true;
        }
        for (int code = 0; code < SORT_ITEMS.length; code++) {
            if (id == SORT_ITEMS[code]) {
                StreamUtils.setListSorting(currentGroup.getType(), code, currentGroup.getName());
                markChecked(SORT_ITEMS, code);
                saveListState();
                loadChannels(false);
                return true;
            }
        }
        for (int mode = 0; mode < VIEW_MODE_ITEMS.length; mode++) {
            if (id == VIEW_MODE_ITEMS[mode]) {
                ChannelViewMode viewMode = new ChannelViewMode(DeviceUtils.sanitize(StreamUtils.getDefaultPlaylist().getSource()),
                        DeviceUtils.sanitize(currentGroup.getName()));
                MmkvStore.channelViewModeStore.encode(StreamUtils.jsonParser.toJson(viewMode, ChannelViewMode.class), mode);
                markChecked(VIEW_MODE_ITEMS, mode);
                java.util.List channels = channelAdapter.getAllChannels();
                createChannelAdapter();
                channelAdapter.setChannels(channels, true);
                return true;
            }
        }
        if (id == R.id.action_select_favourites) {
            startSelection(1);
            return true;
        }
        if (id == R.id.action_select_blocked) {
            startSelection(2);
            return true;
        }
        if (id == R.id.save) {
            if (isManualSortMode()) {
                saveManualOrder();
            } else if (selectionMode == 2 && !StreamUtils.isParentalPasswordSessionValid()) {
                // Blocking needs the parental password; ParentalControlFragmentCallback id 0 saves after it.
                FragmentManager fm = getSupportFragmentManager();
                fm.registerFragmentLifecycleCallbacks(new ParentalControlFragmentCallback(this, fm, 0), false);
                new ParentalControlDialog(0).show(fm, "parental_control_tag");
            } else if (selectionMode != 0) {
                saveMultipleSelection(selectionMode);
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // ── Multi-select of favourites (mode 1) or blocked channels (mode 2) ──────────────────────

    public final void showProgress() {
        ((ConstraintLayout) views.holder.first).setVisibility(View.VISIBLE);
        views.listView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        views.gridView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
    }

    /** Marks the stored favourites or blocked channels, then ChannelLoadErrorHandler kind 0 enters the mode. */
    public final void startSelection(int mode) {
        showProgress();
        Completable.create(new FavoritesUpdateCallback(this, mode, 1))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChannelLoadErrorHandler(this, mode, 0));
    }

    /** Writes the selection to the stores, then ChannelLoadErrorHandler kind 1 leaves the mode. */
    public final void saveMultipleSelection(int mode) {
        showProgress();
        Completable.create(new FavoritesUpdateCallback(this, mode, 0))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChannelLoadErrorHandler(this, mode, 1));
    }

    /** Enters (enabled) or leaves the selection mode; leaving reloads the list. */
    public final void setSelectionMode(int mode, boolean enabled) {
        selectionMode = enabled ? mode : 0;
        if (channelAdapter != null) {
            channelAdapter.highlightSelected = enabled;
            channelAdapter.selectionMode = enabled && mode == 2;
            if (!enabled) channelAdapter.selectedIds = null;
            channelAdapter.notifyDataSetChanged();
        }
        invalidateOptionsMenu();
        if (!enabled) {
            saveListState();
            loadChannels(false);
        }
    }

    // ── Manual order (drag editor) ───────────────────────────────────────────────────────────

    public final void startManualOrder() {
        groupAdapter = new ChannelListAdapter(this, currentGroup.getName(), this, this);
        groupAdapter.updateChannels(new java.util.ArrayList<>(channelAdapter.getAllChannels()));
        views.sortList.setAdapter(groupAdapter);
        sortHelper = new DragSelectionHelper();
        sortHelper.items = groupAdapter;
        sortTouchHelper = new ItemTouchHelper(sortHelper);
        sortTouchHelper.attachToRecyclerView(views.sortList);
        showChannelList();
        invalidateOptionsMenu();
        DeviceUtils.showToast(this, Toast.LENGTH_LONG, getString(DeviceUtils.isTouchDevice(this)
                ? R.string.sort_in_edit_mode_touch : R.string.sort_in_edit_mode_dpad));
    }

    /** Stores the edited order as the group's own order (sort code 4) and reloads. */
    public final void saveManualOrder() {
        java.util.List<Channel> channels = groupAdapter.getChannels();
        String groupName = currentGroup.getName();
        showProgress();
        disposables.add(Completable.fromAction(() -> ManualSortStore.saveManualSortIndexes(groupName, channels))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    ((ConstraintLayout) views.holder.first).setVisibility(View.GONE);
                    StreamUtils.setListSorting(currentGroup.getType(), 4, groupName);
                    leaveEditing();
                }, e -> LOGGER.log(Level.WARNING, e.getMessage(), e)));
    }

    public final void leaveEditing() {
        if (isManualSortMode()) {
            sortTouchHelper.attachToRecyclerView(null);
            views.sortList.setAdapter(null);
            groupAdapter = null;
            showChannelList();
            invalidateOptionsMenu();
            loadChannels(false);
        } else {
            setSelectionMode(selectionMode, false);
        }
    }

    /** A long press on a row of the editor picks it up for dragging. */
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
        if (sortHelper.active && from >= 0 && to >= 0 && to < groupAdapter.getItemCount()) {
            groupAdapter.onItemMove(from, to);
            views.sortList.scrollToPosition(to);
            return true;
        }
        return false;
    }

    // ── Filter ───────────────────────────────────────────────────────────────────────────────

    @Override
    public boolean onQueryTextChange(String text) {
        StreamUtils.lastTitle = text;
        if (channelAdapter != null) {
            channelAdapter.getFilter().filter(text);
        }
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String text) {
        DeviceUtils.hideKeyboard(getWindow(), searchView);
        return true;
    }

    // ── Dialog callbacks: the search hint (CheckBoxDialogCallback), the manual order hint (DialogCallbacks) ──

    @Override
    public void bindViews(CustomDialogFragment dialog, TextView title, TextView message, CheckBox checkBox, Button button) {
        title.setText(R.string.hint);
        message.setText(R.string.hint_tv_search);
        checkBox.setText(R.string.app_do_not_show_again);
        checkBox.setChecked(false);
        button.setText(R.string.app_close_button);
        button.requestFocus();
    }

    @Override
    public void onCheckBoxChanged(DialogFragment owner, CheckBox checkBox) {
        owner.dismiss();
        if ("hint_search_tag".equals(owner.getTag()) && checkBox.isChecked()) {
            MmkvStore.defaultStore.encode("HintSearch", true);
        }
    }

    @Override
    public void bindButtons(CustomDialogFragment dialog, TextView message, Button primaryButton, Button closeButton) {
        message.setText(DeviceUtils.isTouchDevice(this) ? R.string.sort_in_edit_mode_touch : R.string.sort_in_edit_mode_dpad);
        primaryButton.setText(R.string.app_turn_on_button);
        closeButton.setText(R.string.app_close_button);
    }

    @Override
    public void onPrimaryClick(DialogFragment owner) {
        owner.dismiss();
        startManualOrder();
    }

    @Override
    public void onSecondaryClick(DialogFragment owner) {
        owner.dismiss();
    }
}
