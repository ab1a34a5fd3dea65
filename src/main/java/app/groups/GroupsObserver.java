/*
 * Observes two LiveData streams for GroupsFragment, chosen by mode. Mode 0 receives the loaded
 * group list and pushes it into whichever adapter the fragment uses. Any other mode receives the
 * loading flag and switches between the delayed progress runnable and the list, grid or recycler
 * view. Both paths do nothing while the activity is missing or finishing. For groups, the adapter
 * is refilled and configured from settings, count updates are registered when enabled, empty
 * results pick an empty-playlist, error or no-internet view, and on the visible page the last
 * opened group is selected. Loading is then set false and the playlist source label is refreshed.
 */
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

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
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
import app.ads2.BannerAdController;
import app.ui2.MmkvStore;
import app.util.AppSettings;
import app.util.CountSettings;
import app.util.DeviceUtils;
import app.util.NumberSettings;
import app.util.StreamUtils;

import java.util.ArrayList;
import java.util.List;

public final class GroupsObserver implements Observer {
    /**
     * 0 for the groups stream and any other value for the loading stream. It is fixed at
     * construction.
     */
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
        // The list row to select when no saved list state is restored. It stays 0 when the last
        // opened group is not found.
        int position = 0;
        // Mode 0 receives the loaded groups, any other mode the loading flag.
        switch (mode) {
            case 0: {
                List<Group> groups = (List<Group>) obj;
                Playlist playlist = StreamUtils.getDefaultPlaylist();
                Activity activity = instance.mainActivity;
                // An empty list is ignored while the default playlist is reported pending. Nothing
                // is then changed, not even the loading flag.
                if (activity != null && !activity.isFinishing()
                        && (!groups.isEmpty() || !StreamUtils.isPlaylistPending(playlist))) {
                    // Clears leftover state views before deciding what to show.
                    instance.resetStateViews();
                    if (instance.isRecyclerMode()) {
                        GroupListAdapter recyclerAdapter = instance.groupAdapter;
                        if (recyclerAdapter != null) {
                            MainActivity mainActivity = instance.mainActivity;
                            // Only the page currently shown in the main pager asks the adapter for
                            // initial focus.
                            boolean isCurrentPage = ((ViewPager2) mainActivity.binding.viewPager).getCurrentItem()
                                    == instance.position;
                            // Copies the emitted list into a new one, unlike the list path below,
                            // which stores the same reference.
                            recyclerAdapter.groups = new ArrayList<>();
                            recyclerAdapter.groups.addAll(groups);
                            recyclerAdapter.notifyDataSetChanged();
                            recyclerAdapter.playlist = StreamUtils.getDefaultPlaylist();
                            recyclerAdapter.isLocal = AppSettings.isGroupCheckEnabled();
                            recyclerAdapter.isRemote = CountSettings.showCounts();
                            boolean hideCount = recyclerAdapter.hideCounts = MmkvStore.sharedPreferencesStore.getBoolean(
                                    "HideAllChannelsCount", false);
                            recyclerAdapter.focusRequested = false;
                            recyclerAdapter.requestInitialFocus = isCurrentPage;
                            // Count updates are registered under the count action and the
                            // playlist's channels are loaded only when group check and counts are
                            // on and counts are not hidden. This mirrors the list path.
                            if (recyclerAdapter.isLocal && recyclerAdapter.isRemote && !hideCount) {
                                DeviceUtils.register(mainActivity, recyclerAdapter.updateRunnable,
                                        "video_items_count_action");
                                StreamUtils.loadPlaylistChannels(mainActivity, recyclerAdapter.playlist);
                            }
                            // The recycler stays in use for an empty result. Only the message text
                            // changes, and it takes focus on the current page.
                            if (groups.isEmpty()) {
                                ((TextView) instance.binding.ˡˏˎ).setText(R.string.groups_not_found);
                                if (((ViewPager2) instance.mainActivity.binding.viewPager).getCurrentItem()
                                        == instance.position) {
                                    ((TextView) instance.binding.ˡˏˎ).requestFocus();
                                }
                            }
                        } else {
                            // A null recycler adapter shows only error code 12013, and the groups
                            // are not displayed.
                            String message = instance.getString(R.string.error_something_went_wrong_code, "12013");
                            DeviceUtils.showMessage(instance.mainActivity, 1, message);
                        }
                    } else if (groups.isEmpty()) {
                        // For the list/grid path an empty result picks one view. An unnamed
                        // playlist shows the empty-playlist panel. A named playlist shows the
                        // error panel when the network is available, or the no-connection text
                        // otherwise. Focus moves only on the current page.
                        if (playlist.getName().isEmpty()) {
                            ((TextView) instance.binding.ˡˏˎ).setFocusable(false);
                            ((FrameLayout) ((EmptyPlaylistBinding) instance.binding.יˉˁ).container)
                                    .setVisibility(View.VISIBLE);
                            if (((ViewPager2) instance.mainActivity.binding.viewPager).getCurrentItem()
                                    == instance.position) {
                                ((Button) ((EmptyPlaylistBinding) instance.binding.יˉˁ).button)
                                        .requestFocus();
                            }
                        } else if (DeviceUtils.isNetworkAvailable(instance.mainActivity)) {
                            ((TextView) instance.binding.ˡˏˎ).setFocusable(false);
                            ((FrameLayout) ((ErrorStateBinding) instance.binding.ᐧˏʳ).container)
                                    .setVisibility(View.VISIBLE);
                            if (((ViewPager2) instance.mainActivity.binding.viewPager).getCurrentItem()
                                    == instance.position) {
                                ((Button) ((ErrorStateBinding) instance.binding.ᐧˏʳ).button)
                                        .requestFocus();
                            }
                        } else {
                            ((TextView) instance.binding.ˡˏˎ).setText(R.string.no_internet_connection);
                            if (((ViewPager2) instance.mainActivity.binding.viewPager).getCurrentItem()
                                    == instance.position) {
                                ((TextView) instance.binding.ˡˏˎ).requestFocus();
                            }
                        }
                    } else {
                        // The same list object becomes both allGroups and groups, and any earlier
                        // selection highlighting is cleared.
                        GroupAdapter adapter = instance.groupListAdapter;
                        if (adapter != null) {
                            adapter.allGroups = groups;
                            adapter.groups = groups;
                            adapter.notifyDataSetChanged();
                            adapter.highlightSelected = false;
                            adapter.selectedIds = null;
                            adapter.playlist = StreamUtils.getDefaultPlaylist();
                            adapter.showNumbers = NumberSettings.showNumbers();
                            adapter.checkSelected = AppSettings.isGroupCheckEnabled();
                            adapter.showCounts = CountSettings.showCounts();
                            boolean hideCount = adapter.hideChannelCount = MmkvStore.sharedPreferencesStore.getBoolean(
                                    "HideAllChannelsCount", false);
                            // Count updates are registered and channel loading is started only
                            // when group check and counts are on and the all-counts-hidden
                            // preference is off.
                            if (adapter.checkSelected && adapter.showCounts && !hideCount) {
                                DeviceUtils.register(adapter.getContext(), adapter.refresher,
                                        "video_items_count_action");
                                StreamUtils.loadPlaylistChannels(adapter.getContext(), adapter.playlist);
                            }
                            // Selection and focus are restored only when this fragment's page is
                            // the pager's current item.
                            if (((ViewPager2) instance.mainActivity.binding.viewPager).getCurrentItem()
                                    == instance.position) {
                                GroupAdapter currentAdapter = instance.groupListAdapter;
                                Parcelable listState = u2cbu1d54u2c1.ʴˡˎ;
                                long id = StreamUtils.getLastOpenedGroup().getId();
                                String name = StreamUtils.getLastOpenedGroup().getName();
                                // An empty last-group name leaves position at 0.
                                if (!name.isEmpty()) {
                                    // Look the last group up by id first, then by name.
                                    boolean found = false;
                                    // Matching by id wins over matching by name. For example, with
                                    // ids 5, 9, 12 and a last id of 9, index 1 is selected. If no
                                    // id matches, the first group with the same name is used.
                                    int index = 0;
                                    for (Group group : currentAdapter.getGroups()) {
                                        if (group.getId() == id) {
                                            position = index;
                                            found = true;
                                            break;
                                        }
                                        index++;
                                    }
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
                                // A saved state, when present and restoring is enabled, replaces
                                // the computed position.
                                if (listState != null && StreamUtils.restoreListState) {
                                    view.onRestoreInstanceState(listState);
                                } else {
                                    view.setSelection(position);
                                }
                                // The list takes focus whichever of the two was applied.
                                view.requestFocus();
                                // The banner loads only on non-TV devices, when ads are not
                                // suppressed and numbers are off, and never a second time once it
                                // was requested.
                                if (!DeviceUtils.isTvDevice(instance.mainActivity)
                                        && !instance.mainActivity.overlaySuppressed && !NumberSettings.showNumbers()) {
                                    BannerAdController controller = instance.mainActivity.bannerAdController;
                                    // A null controller skips the banner.
                                    if (controller != null && !controller.adRequested) {
                                        controller.loadGoogleAds();
                                    }
                                }
                            }
                        } else {
                            // A null list adapter shows error code 12014 instead.
                            String message = instance.getString(R.string.error_something_went_wrong_code, "12014");
                            DeviceUtils.showMessage(instance.mainActivity, 1, message);
                        }
                    }
                    // Marks loading finished after every accepted emission, including empty ones.
                    // A null LiveData is skipped.
                    MutableLiveData<Boolean> loading = instance.viewModel.isLoading;
                    if (loading != null) {
                        loading.setValue(Boolean.FALSE);
                    }
                    MainActivity mainActivity = instance.mainActivity;
                    // The main screen's source label is refreshed only when its text differs from
                    // the default playlist's source.
                    if (!mainActivity.sourceView.getText().toString()
                            .equals(StreamUtils.getDefaultPlaylist().getSource())) {
                        mainActivity.updatePlaylistSource();
                    }
                }
                // Rejected emissions reach here without touching any view or the loading flag.
                return;
            }
            default: {
                // The loading-flag stream; a null value is ignored.
                Runnable progressRunnable = instance.progressRunnable;
                Handler handler = instance.handler;
                Boolean loading = (Boolean) obj;
                Activity activity = instance.mainActivity;
                if (activity != null && !activity.isFinishing() && loading != null) {
                    if (loading) {
                        // The progress runnable fires only if loading lasts 500 ms, since it is
                        // removed when loading ends. The three list containers are hidden at once.
                        handler.postDelayed(progressRunnable, 500L);
                        ((ListView) instance.binding.ʴˡˎ).setVisibility(View.GONE);
                        ((GridView) instance.binding.ˌˇˑ).setVisibility(View.GONE);
                        ((CustomRecyclerView) instance.binding.ˏʲˇ).setVisibility(View.GONE);
                        instance.resetStateViews();
                    } else {
                        // Cancels a still-pending progress runnable first, so it cannot fire after
                        // loading has ended.
                        handler.removeCallbacks(progressRunnable);
                        u2c6u2b3u2bd binding = instance.binding;
                        if (binding == null) {
                            // With no binding there are no views to update, but the runnable was
                            // already cancelled.
                            return;
                        }
                        ((FrameLayout) binding.ᐧʿˡ).setVisibility(View.GONE);
                        // Exactly one container is made visible: the recycler in recycler mode,
                        // else the list for view mode 0 and the grid for any other mode.
                        if (instance.isRecyclerMode()) {
                            ((CustomRecyclerView) instance.binding.ˏʲˇ).setVisibility(View.VISIBLE);
                        } else if (StreamUtils.getGroupViewMode(instance.mainActivity) == 0) {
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
