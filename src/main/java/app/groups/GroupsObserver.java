package app.groups;

import android.app.Activity;
import android.os.Handler;
import android.os.Parcelable;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.u2beu2e1u2c0;
import androidx.media3.session.u2cbu1d54u2c1;
import androidx.viewpager2.widget.ViewPager2;

import com.apex.io.R;
import com.google.android.gms.internal.ads.u2c6u2b3u2bd;
import com.fenvivan.fenvivan.MainActivity;
import com.fenvivan.fenvivan.groups.Group;
import com.fenvivan.fenvivan.playlists.Playlist;
import com.fenvivan.fenvivan.utils.CustomRecyclerView;

import app.databinding.EmptyPlaylistBinding;
import app.databinding.ErrorStateBinding;
import app.overlay.OverlayController;
import app.ui2.PrefsHolder;
import app.util.AppSettings;
import app.util.CountSettings;
import app.util.DeviceUtils;
import app.util.NumberSettings;
import app.util.StreamUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Feeds the groups screen from two live values: mode 0 receives the loaded group list, any other
 * mode receives the loading flag.
 */
public final class GroupsObserver implements Observer {
    public final int mode;
    public final GroupsFragment owner;

    public GroupsObserver(GroupsFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        int mode = this.mode;
        GroupsFragment instance = this.owner;
        int position = 0;
        // Mode 0 receives the loaded groups, any other mode the loading flag.
        switch (mode) {
            case 0: {
                List<Group> groups = (List<Group>) obj;
                Playlist playlist = StreamUtils.getPlaylist();
                Activity activity = instance.activity;
                // Skips the update once the activity is gone or finishing. It also skips an empty
                // list while the playlist is still pending, so a load in progress does not briefly
                // show an empty or error state.
                if (activity != null && !activity.isFinishing()
                        && (!groups.isEmpty() || !StreamUtils.isPlaylistPending(playlist))) {
                    instance.resetStateViews();
                    if (instance.isRecyclerMode()) {
                        GroupRecyclerAdapter recyclerAdapter = instance.recyclerAdapter;
                        if (recyclerAdapter != null) {
                            MainActivity mainActivity = instance.activity;
                            // Focus and the empty message's focus are only claimed when this
                            // fragment is the page the ViewPager2 currently shows, so a background
                            // page never takes focus from the visible one.
                            boolean isCurrentPage = ((ViewPager2) mainActivity.binding.viewPager).getCurrentItem()
                                    == instance.pageIndex;
                            // The adapter gets its own copy, so later changes to the observed list
                            // do not reach it.
                            recyclerAdapter.groups = new ArrayList<>();
                            recyclerAdapter.groups.addAll(groups);
                            recyclerAdapter.refresh();
                            recyclerAdapter.playlist = StreamUtils.getPlaylist();
                            recyclerAdapter.checkSelected = AppSettings.isGroupCheckEnabled();
                            recyclerAdapter.showCounts = CountSettings.showCounts();
                            boolean hideCount = recyclerAdapter.hideChannelCount = PrefsHolder.prefs.getBoolean(
                                    "HideAllChannelsCount", false);
                            recyclerAdapter.highlightSelected = false;
                            recyclerAdapter.isCurrentPage = isCurrentPage;
                            // Channel counting runs only when group checking and counts are on and
                            // the all-channels count is not hidden. The refresher is registered
                            // before counting starts, so it is listening for
                            // "video_items_count_action" from the first update.
                            if (recyclerAdapter.checkSelected && recyclerAdapter.showCounts && !hideCount) {
                                DeviceUtils.register(mainActivity, recyclerAdapter.refresher,
                                        "video_items_count_action");
                                StreamUtils.startChannelCount(mainActivity, recyclerAdapter.playlist);
                            }
                            if (groups.isEmpty()) {
                                ((TextView) instance.binding.ˡˏˎ).setText(R.string.groups_not_found);
                                if (((ViewPager2) instance.activity.binding.viewPager).getCurrentItem()
                                        == instance.pageIndex) {
                                    ((TextView) instance.binding.ˡˏˎ).requestFocus();
                                }
                            }
                        } else {
                            String message = instance.getString(R.string.error_something_went_wrong_code, "12013");
                            DeviceUtils.showMessage(instance.activity, 1, message);
                        }
                    } else if (groups.isEmpty()) {
                        // An empty result has three different states: no playlist name shows the
                        // empty-playlist view, network available shows the error view, and no
                        // network shows the no-internet message.
                        if (playlist.getName().isEmpty()) {
                            ((TextView) instance.binding.ˡˏˎ).setFocusable(false);
                            ((FrameLayout) ((EmptyPlaylistBinding) instance.binding.יˉˁ).container)
                                    .setVisibility(View.VISIBLE);
                            if (((ViewPager2) instance.activity.binding.viewPager).getCurrentItem()
                                    == instance.pageIndex) {
                                ((Button) ((EmptyPlaylistBinding) instance.binding.יˉˁ).button)
                                        .requestFocus();
                            }
                        } else if (DeviceUtils.isNetworkAvailable(instance.activity)) {
                            ((TextView) instance.binding.ˡˏˎ).setFocusable(false);
                            ((FrameLayout) ((ErrorStateBinding) instance.binding.ᐧˏʳ).container)
                                    .setVisibility(View.VISIBLE);
                            if (((ViewPager2) instance.activity.binding.viewPager).getCurrentItem()
                                    == instance.pageIndex) {
                                ((Button) ((ErrorStateBinding) instance.binding.ᐧˏʳ).button)
                                        .requestFocus();
                            }
                        } else {
                            ((TextView) instance.binding.ˡˏˎ).setText(R.string.no_internet_connection);
                            if (((ViewPager2) instance.activity.binding.viewPager).getCurrentItem()
                                    == instance.pageIndex) {
                                ((TextView) instance.binding.ˡˏˎ).requestFocus();
                            }
                        }
                    } else {
                        GroupAdapter adapter = instance.adapter;
                        if (adapter != null) {
                            // Both fields point at the same list instance until something replaces
                            // one of them.
                            adapter.allGroups = groups;
                            adapter.groups = groups;
                            adapter.notifyDataSetChanged();
                            adapter.highlightSelected = false;
                            adapter.selectedIds = null;
                            adapter.playlist = StreamUtils.getPlaylist();
                            adapter.showNumbers = NumberSettings.showNumbers();
                            adapter.checkSelected = AppSettings.isGroupCheckEnabled();
                            adapter.showCounts = CountSettings.showCounts();
                            boolean hideCount = adapter.hideChannelCount = PrefsHolder.prefs.getBoolean(
                                    "HideAllChannelsCount", false);
                            if (adapter.checkSelected && adapter.showCounts && !hideCount) {
                                DeviceUtils.register(adapter.getContext(), adapter.refresher,
                                        "video_items_count_action");
                                StreamUtils.startChannelCount(adapter.getContext(), adapter.playlist);
                            }
                            if (((ViewPager2) instance.activity.binding.viewPager).getCurrentItem()
                                    == instance.pageIndex) {
                                GroupAdapter currentAdapter = instance.adapter;
                                Parcelable listState = u2cbu1d54u2c1.ʴˡˎ;
                                // The row to select starts at 0. It stays on the first row when
                                // the last group has an empty name or matches neither by id nor by
                                // name.
                                long id = StreamUtils.getLastGroup().getId();
                                String name = StreamUtils.getLastGroup().getName();
                                if (!name.isEmpty()) {
                                    // Look the last group up by id first, then by name.
                                    boolean found = false;
                                    int index = 0;
                                    for (Group group : currentAdapter.getGroups()) {
                                        if (group.getId() == id) {
                                            position = index;
                                            found = true;
                                            break;
                                        }
                                        index++;
                                    }
                                    // The name is only a fallback, used when no group with the
                                    // stored id is left.
                                    if (!found) {
                                        index = 0;
                                        for (Group group : currentAdapter.getGroups()) {
                                            if (group.getName().equals(name)) {
                                                position = index;
                                                break;
                                            }
                                            index++;
                                        }
                                    }
                                }
                                AbsListView view = currentAdapter.listView;
                                // A saved list state takes priority over the computed position,
                                // but only while restoreListState is set.
                                if (listState != null && StreamUtils.restoreListState) {
                                    view.onRestoreInstanceState(listState);
                                } else {
                                    view.setSelection(position);
                                }
                                view.requestFocus();
                                // The overlay is shown only on non-TV devices, when it is not
                                // suppressed and numbers are off, and never a second time while it
                                // is already showing.
                                if (!DeviceUtils.isTvDevice(instance.activity)
                                        && !instance.activity.overlaySuppressed && !NumberSettings.showNumbers()) {
                                    OverlayController controller = instance.activity.overlayController;
                                    if (controller != null && !controller.isShowing) {
                                        controller.show();
                                    }
                                }
                            }
                        } else {
                            String message = instance.getString(R.string.error_something_went_wrong_code, "12014");
                            DeviceUtils.showMessage(instance.activity, 1, message);
                        }
                    }
                    // Clearing the loading flag sends this observer's other mode the false value,
                    // which hides the progress and shows the list view that matches the current
                    // mode.
                    u2beu2e1u2c0 loading = instance.viewModel.isLoading;
                    if (loading != null) {
                        loading.ˏʽˀ(Boolean.FALSE);
                    }
                    MainActivity mainActivity = instance.activity;
                    // The source label is refreshed only when its text differs from the current
                    // playlist source.
                    if (!mainActivity.sourceView.getText().toString()
                            .equals(StreamUtils.getPlaylist().getSource())) {
                        mainActivity.updatePlaylistSource();
                    }
                }
                return;
            }
            default: {
                Runnable progressRunnable = instance.progressRunnable;
                Handler handler = instance.handler;
                Boolean loading = (Boolean) obj;
                Activity activity = instance.activity;
                if (activity != null && !activity.isFinishing() && loading != null) {
                    if (loading) {
                        // Progress is posted with a 500 ms delay, and the false branch removes it.
                        // A load that finishes within 500 ms therefore never shows the progress
                        // view.
                        handler.postDelayed(progressRunnable, 500L);
                        ((ListView) instance.binding.ʴˡˎ).setVisibility(View.GONE);
                        ((GridView) instance.binding.ˌˇˑ).setVisibility(View.GONE);
                        ((CustomRecyclerView) instance.binding.ˏʲˇ).setVisibility(View.GONE);
                        instance.resetStateViews();
                    } else {
                        handler.removeCallbacks(progressRunnable);
                        u2c6u2b3u2bd binding = instance.binding;
                        // The binding is checked here because the progress container can be hidden
                        // after the binding is gone.
                        if (binding != null) {
                            ((FrameLayout) binding.ᐧʿˡ).setVisibility(View.GONE);
                        }
                        // Exactly one list view is made visible: the recycler in recycler mode,
                        // otherwise the ListView for group view mode 0 and the GridView for any
                        // other mode.
                        if (instance.isRecyclerMode()) {
                            ((CustomRecyclerView) instance.binding.ˏʲˇ).setVisibility(View.VISIBLE);
                        } else if (StreamUtils.getGroupViewMode(instance.activity) == 0) {
                            ((ListView) instance.binding.ʴˡˎ).setVisibility(View.VISIBLE);
                        } else {
                            ((GridView) instance.binding.ˌˇˑ).setVisibility(View.VISIBLE);
                        }
                    }
                }
                return;
            }
        }
    }
}
