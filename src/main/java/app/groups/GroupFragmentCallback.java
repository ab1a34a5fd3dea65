/*
 * Runs the group screen's RxJava steps, chosen by mode. As a Completable source, subscribe either
 * syncs each group's stored blocked flag with the ids selected on every group page (mode 0) or
 * writes a manual sort position for each ordinary group, keyed by a JSON group id. As an Action,
 * run saves this fragment's scroll state, hides the activity's loading overlay and reloads every
 * page. As a Consumer, accept logs a failure and hides the overlay, or in its default mode redraws
 * selection highlights and moves focus.
 */
package app.groups;

import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.session.u2cbu1d54u2c1;
import androidx.viewpager2.widget.ViewPager2;

import com.apex.io.R;
import com.fenvivan.fenvivan.MainActivity;
import com.fenvivan.fenvivan.ManualSortGroupId;
import com.fenvivan.fenvivan.database.PlaylistDatabase;
import com.fenvivan.fenvivan.groups.Group;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

import app.bridge.ChannelDao;
import app.channel.build.AccountManager;
import app.playback.BlockManager;
import app.playback.ManualSortStore;
import app.ui2.ManualSortGroupIdBuilder;
import app.ui2.MmkvStore;
import app.util.AppSettings;
import app.util.StreamUtils;
import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.core.CompletableOnSubscribe;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Group screen handlers selected by mode: saves blocked groups (mode 0) or the manual group order,
 * and updates the group pages when a task finishes or fails.
 */
public final class GroupFragmentCallback implements CompletableOnSubscribe, Action, Consumer<Object> {

	/**
	 * In subscribe, 0 saves blocked groups and any other value saves the manual order. In accept, 2,
	 * 4 and 5 expect a Throwable; any other mode expects an Integer.
	 */
	public final int mode;
	/**
	 * The page this callback acts for: its parent fragment manager supplies the list of pages, and
	 * its mainActivity owns the loading overlay.
	 */
	public final GroupsFragment fragment;

	public GroupFragmentCallback(GroupsFragment fragment, int mode) {
		this.mode = mode;
		this.fragment = fragment;
	}

	@Override
	public void subscribe(CompletableEmitter result) {
		// Any non-zero mode stores the manual order, page by page, and never touches blocked
		// flags.
		if (mode != 0) {
			// If the subscriber has already disposed, nothing is written and completion is not
			// signalled.
			if (!result.isDisposed()) {
				ArrayList<GroupsFragment> fragments = u2cbu1d54u2c1.ʹˀᐧ(fragment.getParentFragmentManager());
				for (GroupsFragment groupsFragment : fragments) {
					GroupListAdapter listAdapter = groupsFragment.groupAdapter;
					Objects.requireNonNull(listAdapter);
					List<Group> groups = listAdapter.getGroups();
					int unset = ManualSortStore.UNSET;
					ArrayList<Group> groupList = (ArrayList<Group>) groups;
					// Sort positions start at 1 for each page
					int sortIndex = 1;
					for (Group g : groupList) {
						// Special groups are skipped without using up a position, so in a page
						// [special, A, B] A gets 1 and B gets 2.
						if (StreamUtils.isSpecialGroup(g)) continue;

						ManualSortGroupIdBuilder builder = ManualSortGroupId.builder();
						builder.playlistId = g.getPlaylistId();
						String nameVal = g.getName();

						// A null name stops the loop by throwing, so the positions already written
						// stay stored and onComplete is not reached.
						if (nameVal == null) {
							throw new NullPointerException("playlistGroupName is marked non-null but is null");
						}
						builder.playlistGroupName = nameVal;
						builder.playlistGroupNameSet = true;
						builder.playlistGroupType = g.getType();

						String name = builder.playlistGroupName;
						// playlistGroupNameSet was just set to true, so the builder's name is always
						// used.
						if (!builder.playlistGroupNameSet) {
							name = ManualSortGroupId.$default$playlistGroupName();
						}
						ManualSortGroupId id = new ManualSortGroupId(builder.playlistId, name, builder.playlistGroupType);

						// The key is the JSON form of playlist id, name and type, so the same
						// group maps to the same key on later saves and its old position is
						// replaced.
						String json = MmkvStore.getAdsInstance().toJson(id, ManualSortGroupId.class);
						MmkvStore.manualSortGroupIdsStore.encode(json, sortIndex);
						sortIndex++;
					}
				}
				// Completion is signalled only after every page has been written.
				result.onComplete();
			}
			return;
		}

		if (result.isDisposed()) return;

		ArrayList<Group> allGroups = new ArrayList<>();
		// A set, so an id selected on more than one page counts once.
		HashSet<Long> allLockedIds = new HashSet<>();

		ArrayList<GroupsFragment> groupsFragments = u2cbu1d54u2c1.ʹˀᐧ(fragment.getParentFragmentManager());

		for (GroupsFragment groupsFragment : groupsFragments) {
			allGroups.addAll(groupsFragment.groupListAdapter.getGroups());
			HashSet<Long> idSet = groupsFragment.groupListAdapter.selectedIds;
			// A page with no selection set counts as selecting nothing.
			allLockedIds.addAll(idSet != null ? idSet : new HashSet<>());
		}

		MainActivity activity = fragment.mainActivity;
		// Blocked flags are read and written under the default playlist's source.
		String playlistUrl = StreamUtils.getDefaultPlaylist().getSource();

		Logger blockManagerLog = BlockManager.LOG;
		// Without an activity, a playlist source or any groups, no flag changes, but the task
		// still completes below.
		if (activity != null && !TextUtils.isEmpty(playlistUrl) && !allGroups.isEmpty()) {
			ChannelDao channelDao = PlaylistDatabase.getInstance(activity).channelDao();

			for (Group g : allGroups) {
				if (StreamUtils.isSpecialGroup(g)) continue;

				String groupId = g.getName();
				boolean wasLocked = BlockManager.isGroupBlocked(g.getType(), playlistUrl, groupId);
				// Only groups whose stored flag differs from the selection are written. A selected
				// group that is already blocked, or an unselected one that is not, is left alone.
				boolean shouldBeLocked = allLockedIds.contains(g.getId());

				if (shouldBeLocked) {
					if (!wasLocked) {
						String name = g.getName();
						BlockManager.setBlockedGroupFlag(g.getType(), playlistUrl, true, name);
						// After the flag flips, each channel of the group is passed to
						// applyChannelState so its state follows the new group flag.
						List<AccountManager> channels = channelDao.getChannelsForGroup(g.getType(), g.getPlaylistId(), g.getName());
						for (AccountManager channel : channels) {
							BlockManager.applyChannelState(playlistUrl, channel);
						}
					}
				} else if (wasLocked) {
					String name = g.getName();
					BlockManager.setBlockedGroupFlag(g.getType(), playlistUrl, false, name);
					List<AccountManager> channels = channelDao.getChannelsForGroup(g.getType(), g.getPlaylistId(), g.getName());
					for (AccountManager channel : channels) {
						BlockManager.applyChannelState(playlistUrl, channel);
					}
				}
			}

			// Runs once after the loop, and only when the sync branch ran.
			AppSettings.resetSettings();
			allGroups.size();
		}

		// Completes whether or not any flag changed.
		result.onComplete();
	}

	@Override
	public void run() {
		// The scroll state is saved before the pages reload below.
		fragment.saveScrollState();

		// The overlay is only touched while the activity is present and not finishing.
		if (fragment.mainActivity != null && !fragment.mainActivity.isFinishing()) {
			((ConstraintLayout) fragment.mainActivity.binding.loadingHolder.first).setVisibility(View.GONE);
		}

		// Every page reloads, not just this one, because the saved blocks and order span all
		// pages.
		ArrayList<GroupsFragment> fragments = u2cbu1d54u2c1.ʹˀᐧ(fragment.getParentFragmentManager());
		for (GroupsFragment groupsFragment : fragments) {
			groupsFragment.loadFragmentData(false, false);
		}
	}

	@Override
	public void accept(Object item) {
		// The cast on item depends on mode, so a mode paired with the wrong item type throws
		// ClassCastException.
		switch (mode) {
			// Mode 2 logs the failure, hides the overlay and reloads all pages the same way run
			// does.
			case 2:
				Throwable t = (Throwable) item;
				GroupsFragment.LOG.log(Level.WARNING, t.getMessage(), t);

				if (fragment.mainActivity != null && !fragment.mainActivity.isFinishing()) {
					((ConstraintLayout) fragment.mainActivity.binding.loadingHolder.first).setVisibility(View.GONE);
				}

				ArrayList<GroupsFragment> fragments = u2cbu1d54u2c1.ʹˀᐧ(fragment.getParentFragmentManager());
				Iterator<GroupsFragment> it = fragments.iterator();
				while (it.hasNext()) {
					GroupsFragment f = it.next();
					f.loadFragmentData(false, false);
				}

				return;
			// Modes 4 and 5 both log and hide the overlay without reloading. They differ only in
			// which of the two steps comes first.
			case 4:
				Throwable tt = (Throwable) item;
				if (fragment.mainActivity != null && !fragment.mainActivity.isFinishing()) {
					((ConstraintLayout) fragment.mainActivity.binding.loadingHolder.first).setVisibility(View.GONE);
				}

				GroupsFragment.LOG.log(Level.WARNING, tt.getMessage(), tt);
				return;
			case 5:
				Throwable ttt = (Throwable) item;
				GroupsFragment.LOG.log(Level.WARNING, ttt.getMessage(), ttt);

				if (fragment.mainActivity != null && !fragment.mainActivity.isFinishing()) {
					((ConstraintLayout) fragment.mainActivity.binding.loadingHolder.first).setVisibility(View.GONE);
				}

				return;
			// Every page that has an adapter is switched to highlighting its selection and
			// redrawn.
			default:
				Integer colorAttr = (Integer) item;
				ArrayList<GroupsFragment> frags = u2cbu1d54u2c1.ʹˀᐧ(fragment.getParentFragmentManager());
				Iterator<GroupsFragment> itt = frags.iterator();
				while (itt.hasNext()) {
					GroupsFragment f = itt.next();
					GroupAdapter ga = f.groupListAdapter;
					if (ga != null) {
						ga.highlightSelected = true;
						ga.notifyDataSetChanged();

						// An empty page makes this callback's fragment show its warning views with
						// the groups-not-found text.
						if (f.groupListAdapter.getGroups().isEmpty()) {
							fragment.setupWarningViews();
							((TextView) fragment.binding.ˡˏˎ).setText(R.string.groups_not_found);

							ViewPager2 viewPager = (ViewPager2) fragment.mainActivity.binding.viewPager;
							// The warning text takes focus only when this fragment's page is the
							// one the pager shows, so a page that is off screen does not take it.
							if (viewPager.getCurrentItem() == fragment.position) {
								((TextView) fragment.binding.ˡˏˎ).requestFocus();
							}
						}
					}
				}

				if (fragment.mainActivity != null && !fragment.mainActivity.isFinishing()) {
					((ConstraintLayout) fragment.mainActivity.binding.loadingHolder.first).setVisibility(View.GONE);
					fragment.mainActivity.invalidateOptionsMenu();

					// Group view mode 0 gives focus to the list view, and any other value gives it
					// to the grid view.
					if (StreamUtils.getGroupViewMode(fragment.mainActivity) == 0) {
						((ListView) fragment.binding.ʴˡˎ).requestFocus();
					} else {
						((GridView) fragment.binding.ˌˇˑ).requestFocus();
					}
				}

				return;
		}
	}
}
