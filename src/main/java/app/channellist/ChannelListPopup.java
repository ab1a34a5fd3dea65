package app.channellist;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import android.os.Parcelable;
import android.widget.FrameLayout;

import com.apex.io.R;
import com.fenvivan.fenvivan.channel.Channel;
import com.fenvivan.fenvivan.channelDetails.ChannelDetailsActivity;
import com.fenvivan.fenvivan.groups.Group;
import com.fenvivan.fenvivan.m3u.PlaylistLoader;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import app.channel.build.ChannelListAdapter2;
import app.channellist.handlers.ChannelListViewModel2;
import app.ui2.ScreenFragment;
import app.util.DeviceUtils;
import app.util.StreamUtils;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The channel list over the player (opened by ChannelDetailsActivity.showChannelDetails): the
 * channels of a group, the playing one selected; choosing one plays it in the same player and
 * closes the list. Swipes and keys on the player move the selection while it is open.
 */
public class ChannelListPopup extends ScreenFragment {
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
    /** The popup shows channels; the series and guide pages are not opened in it. */
    public boolean channelMode = true;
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

        Views(View root) {
            this.root = root;
            toolbar = root.findViewById(R.id.channel_list_popup_toolbar);
            nameView = root.findViewById(R.id.channel_list_popup_title);
            list = root.findViewById(R.id.channel_list_popup_list);
            channelList = list;
            emptyText = root.findViewById(R.id.channel_list_popup_empty);
            progressLayout = root.findViewById(R.id.channel_list_popup_progress);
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
        View root = LayoutInflater.from(dialog.getContext()).inflate(R.layout.popup_channel_list, null, false);
        views = new Views(root);
        holders = new Holders(app.core.util.ObjectHolder.bindProgressView(root.findViewById(R.id.channel_list_popup_loading)));
        views.nameView.setText(StreamUtils.getGroupTitle(activity, currentGroup, true));
        listView = views.list;
        viewModel = new ViewModelProvider(this).get(ChannelListViewModel2.class);
        viewModel.getLoading();
        viewModel.getRequest().observe(this, list -> showChannels((List<Channel>) list));
        listAdapter = new ChannelListAdapter2(activity, currentGroup.getName(), 0, listView, viewModel);
        listView.setAdapter(listAdapter);
        listView.setOnItemClickListener((parent, view, position, id) -> playAt(position));
        dialog.setContentView(root);
        refreshList(false, false);
        return dialog;
    }

    /** Plays the channel at this row in the player and closes the list. */
    public void playAt(int position) {
        if (position < 0 || position >= listAdapter.getCount()) return;
        Channel chosen = (Channel) listAdapter.getFilteredChannels().get(position);
        activity.playChannel(chosen, currentGroup, false, false);
        dismissDialog(false, false);
    }

    /** Loads the group's channels again (in the background) and selects the playing one. */
    public void refreshList(boolean keepPosition, boolean scrollToTop) {
        if (keepPosition && listView != null) {
            savedListState = listView.onSaveInstanceState();
        }
        Group shown = currentGroup;
        subscriptions.add(Single.create(emitter -> {
                    List list = PlaylistLoader.loadChannels(activity, shown.getName(), shown.getType(), DeviceUtils.isTv(activity), emitter);
                    if (!emitter.isDisposed()) emitter.onSuccess(list);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> showChannels((List<Channel>) list),
                        error -> LOGGER.log(Level.WARNING, "channel list", (Throwable) error)));
    }

    public void update(boolean keepPosition, boolean scrollToTop) {
        refreshList(keepPosition, scrollToTop);
    }

    public void showChannels(List<Channel> channels) {
        if (listAdapter == null || channels == null) return;
        listAdapter.setChannels(channels, true);
        views.emptyText.setVisibility(channels.isEmpty() ? View.VISIBLE : View.GONE);
        views.progressLayout.setVisibility(View.GONE);
        if (savedListState != null) {
            listView.onRestoreInstanceState(savedListState);
            savedListState = null;
        }
        int selected = indexOf(scrollToChannel && channel != null ? channel : StreamUtils.getCurrentChannel());
        if (selected >= 0) {
            listView.setItemChecked(selected, true);
            listView.setSelection(selected);
        }
        initialized = true;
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

    /** Reloads the group's channels (after a playlist update). */
    public void loadGroups() {
        refreshList(true, false);
    }

    /** Shows a page of the popup by tag: the channel list is the only page here, so it comes back. */
    public void switchFragment(String tag, boolean animate) {
        channelMode = true;
        views.list.setVisibility(View.VISIBLE);
    }

    /** The popup has no own-order editor. */
    public boolean isSortEditing() {
        return false;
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
        if (activity != null) {
            activity.channelChangeInProgress = false;
            activity.channelAdapterHolder = null;
        }
    }
}
