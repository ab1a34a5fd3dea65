package app.channellist;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;

import com.apex.io.R;
import com.fenvivan.fenvivan.channel.Channel;
import com.fenvivan.fenvivan.channelDetails.ChannelDetailsActivity;
import com.fenvivan.fenvivan.groups.Group;
import com.fenvivan.fenvivan.m3u.PlaylistLoader;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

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
    public ChannelListPopupAdapter listAdapter;
    public ListView listView;
    public SearchView searchView;
    public CharSequence savedQuery;
    public CharSequence originalQuery;
    public Fragment programGuideFragment;
    public Dialog dialog;
    public final CompositeDisposable subscriptions = new CompositeDisposable();

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        activity = (ChannelDetailsActivity) requireActivity();
        currentGroup = group != null ? group : StreamUtils.getCurrentGroup();
        dialog = new Dialog(activity, DeviceUtils.getDialogTheme(activity));
        View root = LayoutInflater.from(dialog.getContext()).inflate(R.layout.popup_channel_list, null, false);
        ((TextView) root.findViewById(R.id.channel_list_popup_title)).setText(StreamUtils.getGroupTitle(activity, currentGroup, true));
        listView = root.findViewById(R.id.channel_list_popup_list);
        listAdapter = new ChannelListPopupAdapter();
        listView.setAdapter(listAdapter);
        listView.setOnItemClickListener((parent, view, position, id) -> playAt(position));
        dialog.setContentView(root);
        refreshList(false, false);
        return dialog;
    }

    /** Plays the channel at this row in the player and closes the list. */
    public void playAt(int position) {
        if (position < 0 || position >= listAdapter.getCount()) return;
        Channel chosen = listAdapter.getItem(position);
        activity.playChannel(chosen, currentGroup, false, false);
        dismissDialog(false, false);
    }

    /** Loads the group's channels again (in the background) and selects the playing one. */
    public void refreshList(boolean keepPosition, boolean scrollToTop) {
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
        if (listAdapter == null) return;
        listAdapter.setChannels(channels);
        int selected = listAdapter.indexOf(scrollToChannel && channel != null ? channel : StreamUtils.getCurrentChannel());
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
        int position = listAdapter == null ? -1 : listAdapter.indexOf(target);
        if (position >= 0) {
            listView.setItemChecked(position, true);
            listView.setSelection(position);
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
