package app.groups;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.u2beu2e1u2c0;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.media3.session.u2cbu1d54u2c1;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.apex.io.R;
import com.fenvivan.fenvivan.MainActivity;
import com.fenvivan.fenvivan.channelList.ChannelListActivity;
import com.fenvivan.fenvivan.groups.Group;
import com.fenvivan.fenvivan.m3u.PlaylistLoader;
import com.fenvivan.fenvivan.playlists.Playlist;
import com.fenvivan.fenvivan.utils.CustomRecyclerView;
import com.google.android.gms.internal.ads.u2c6u2b3u2bd;
import com.google.gson.Gson;

import java.util.HashSet;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import app.callbacks.DragSelectionHelper;
import app.databinding.EmptyPlaylistBinding;
import app.databinding.ErrorStateBinding;
import app.playback.BlockManager;
import app.playback.DisplayNameStore;
import app.slowmotion.options.GroupOptionsDialogFragment;
import app.sync.tasks.TaskCallable;
import app.ui2.MmkvStore;
import app.ui2.PlaylistUpdater;
import app.util.AppSettings;
import app.util.DeviceUtils;
import app.util.StreamUtils;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * One page of the main screen: the groups of one type (0 channels, 1 films, 2 series) of the
 * default playlist, as a list or a grid, or as a drag-sortable recycler while the manual order
 * is edited.
 */
public class GroupsFragment extends Fragment implements AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {

    public static final Logger LOG = Logger.getLogger(GroupsFragment.class.getName());
    /** The same logger under the names the glue callers use. */
    public static final Logger LOGGER = LOG, logger = LOG;

    public final Handler handler = new Handler(Looper.getMainLooper());
    /** Shows the progress view; posted with a delay so short loads never show it. */
    public final Runnable progressRunnable = () -> {
        if (this.binding != null) ((FrameLayout) this.binding.ᐧʿˡ).setVisibility(View.VISIBLE);
    };
    /** Gives the focus back to the visible list after a refresh was asked for. */
    public final Runnable refreshRunnable = () -> {
        if (this.binding != null) currentListView().requestFocus();
    };
    /** Reloads this page when the default playlist finished updating. */
    public final u2beu2e1u2c0 updateReceiver = new u2beu2e1u2c0(this, 23);

    public MainActivity mainActivity;
    public int position;
    public int type;
    public u2c6u2b3u2bd binding;
    public GroupViewModel viewModel;
    public GroupAdapter groupListAdapter;
    public GroupListAdapter groupAdapter;
    public ItemTouchHelper touchHelper;
    public Disposable disposable;
    public Disposable pendingRequest;
    public boolean recyclerMode;

    public static GroupsFragment newInstance(int position, String tag) {
        GroupsFragment fragment = new GroupsFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putString("tag", tag);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mainActivity = (MainActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        position = requireArguments().getInt("position");
        String tag = requireArguments().getString("tag", "fragment-channels");
        type = tag.equals("fragment-movies") ? 1 : tag.equals("fragment-series") ? 2 : 0;
        viewModel = new ViewModelProvider(this).get(GroupViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_groups, container, false);
        binding = new u2c6u2b3u2bd((FrameLayout) view, view.findViewById(R.id.groups_empty_text),
                EmptyPlaylistBinding.bind(view.findViewById(R.id.groups_empty_playlist)),
                ErrorStateBinding.bind(view.findViewById(R.id.groups_error_state)), view.findViewById(R.id.groups_list),
                view.findViewById(R.id.groups_grid), view.findViewById(R.id.groups_recycler),
                view.findViewById(R.id.groups_progress));
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        groupListAdapter = new GroupAdapter(mainActivity, currentListView());
        currentListView().setAdapter(groupListAdapter);
        currentListView().setOnItemClickListener(this);
        currentListView().setOnItemLongClickListener(this);

        CustomRecyclerView recyclerView = (CustomRecyclerView) binding.ˏʲˇ;
        groupAdapter = new GroupListAdapter(mainActivity, this, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(mainActivity));
        recyclerView.setAdapter(groupAdapter);
        touchHelper = new ItemTouchHelper(new DragSelectionHelper());
        touchHelper.attachToRecyclerView(recyclerView);

        ((Button) ((ErrorStateBinding) binding.ᐧˏʳ).button).setOnClickListener(new GroupActionClickListener(this, 0));
        ((Button) ((EmptyPlaylistBinding) binding.יˉˁ).button).setOnClickListener(new GroupActionClickListener(this, 1));
        ((Button) ((EmptyPlaylistBinding) binding.יˉˁ).settingsButton).setOnClickListener(new GroupActionClickListener(this, 2));

        viewModel.groups.observe(getViewLifecycleOwner(), new GroupsObserver(this, 0));
        viewModel.isLoading.observe(getViewLifecycleOwner(), new GroupsObserver(this, 1));
        DeviceUtils.register(mainActivity, updateReceiver, "playlist_update_action");
        queueUpdate(false);
        loadFragmentData(false, false);
    }

    @Override
    public void onDestroyView() {
        DeviceUtils.unregister(mainActivity, updateReceiver);
        handler.removeCallbacksAndMessages(null);
        if (disposable != null) disposable.dispose();
        if (groupListAdapter != null) groupListAdapter.clear();
        super.onDestroyView();
        binding = null;
    }

    /** The list view of the current group view mode: 0 is the list, anything else the grid. */
    public final AbsListView currentListView() {
        return StreamUtils.getGroupViewMode(mainActivity) == 0 ? (ListView) binding.ʴˡˎ : (GridView) binding.ˌˇˑ;
    }

    public final boolean isRecyclerMode() {
        return recyclerMode;
    }

    /**
     * Queues an update of the default playlist from its source when it is due (the page's view was
     * created) or forced (Refresh); the update broadcast then reloads the page.
     */
    public final void queueUpdate(boolean force) {
        Playlist playlist = StreamUtils.getDefaultPlaylist();
        if (!playlist.getSource().isEmpty() && PlaylistUpdater.needsUpdate(playlist, force, false)) {
            PlaylistUpdater.enqueueUpdate(mainActivity.getApplicationContext(), playlist, force, false);
        }
    }

    /**
     * Loads this page's groups of the default playlist, after queueing an update when
     * forceNetworkLoad asks for it. A reload after an update queues none, so a failed playlist
     * shows the error view and the notice instead of updating again. resetPageNumber drops the
     * saved list position.
     */
    public final void loadFragmentData(boolean forceNetworkLoad, boolean resetPageNumber) {
        if (mainActivity == null || binding == null) return;
        viewModel.isLoading.setValue(Boolean.TRUE);
        if (forceNetworkLoad) queueUpdate(true);
        mainActivity.updatePlaylistSource();
        if (resetPageNumber) {
            u2cbu1d54u2c1.ʴˡˎ = null;
        }
        if (viewModel.updateCallback != null) viewModel.updateCallback.dispose();
        Context context = mainActivity.getApplicationContext();
        int groupType = type;
        viewModel.updateCallback = Single.<List<Group>>create(emitter -> emitter.onSuccess(PlaylistLoader.loadGroups(context, groupType, emitter)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(groups -> viewModel.groups.setValue(groups), e -> {
                    LOG.log(Level.WARNING, e.getMessage(), e);
                    viewModel.isLoading.setValue(Boolean.FALSE);
                });
    }

    /** Hides the empty-playlist and error views and clears the message. */
    public final void resetStateViews() {
        ((FrameLayout) ((EmptyPlaylistBinding) binding.יˉˁ).container).setVisibility(View.GONE);
        ((FrameLayout) ((ErrorStateBinding) binding.ᐧˏʳ).container).setVisibility(View.GONE);
        ((TextView) binding.ˡˏˎ).setText("");
        ((TextView) binding.ˡˏˎ).setFocusable(true);
    }

    /** Prepares the message view for a warning about this page. */
    public final void setupWarningViews() {
        resetStateViews();
        ((TextView) binding.ˡˏˎ).setVisibility(View.VISIBLE);
    }

    /** Keeps the scroll position of the visible list and the current page for the next load. */
    public final void saveScrollState() {
        if (binding == null) return;
        u2cbu1d54u2c1.ʴˡˎ = currentListView().onSaveInstanceState();
        u2cbu1d54u2c1.ᐧʿˡ = ((ViewPager2) mainActivity.binding.viewPager).getCurrentItem();
    }

    /**
     * Switches the manual-order editor on or off. On, every page shows its groups in the
     * drag-sortable recycler; off, the order is saved when asked and every page reloads.
     */
    public final void setXtreamMode(boolean enabled) {
        recyclerMode = enabled;
        loadFragmentData(false, false);
    }

    /**
     * Called when the parental password was given for editing which groups are blocked: every
     * blocked group of every page is marked, and the pages switch to that selection.
     */
    public final void onParentalAccessGranted() {
        ((ConstraintLayout) mainActivity.binding.loadingHolder.first).setVisibility(View.VISIBLE);
        pendingRequest = Single.fromCallable(new TaskCallable(this, 7))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GroupFragmentCallback(this, 3)::accept, new GroupFragmentCallback(this, 4)::accept);
    }

    /** Writes the blocked groups selected on every page, then reloads the pages. */
    public final void saveBlockedSelection() {
        ((ConstraintLayout) mainActivity.binding.loadingHolder.first).setVisibility(View.VISIBLE);
        pendingRequest = Completable.create(new GroupFragmentCallback(this, 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GroupFragmentCallback(this, 1), new GroupFragmentCallback(this, 2)::accept);
    }

    /**
     * Opens the group. While blocked groups are being picked, a click marks or unmarks the group
     * instead.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
        Group group = groupListAdapter.getItem(index);
        if (groupListAdapter.highlightSelected) {
            if (StreamUtils.isSpecialGroup(group)) return;
            if (groupListAdapter.selectedIds == null) groupListAdapter.selectedIds = new HashSet<>();
            if (!groupListAdapter.selectedIds.remove(group.getId())) groupListAdapter.selectedIds.add(group.getId());
            groupListAdapter.notifyDataSetChanged();
            return;
        }
        openGroup(group);
    }

    /** Makes the group the current and last opened one and starts its channels list. */
    public final void openGroup(Group group) {
        saveScrollState();
        String json = new Gson().toJson(group, Group.class);
        StreamUtils.currentGroup = group;
        MmkvStore.defaultStore.encode("CurrentGroup", json);
        MmkvStore.defaultStore.encode("LastOpenedGroup", json);
        startActivity(new Intent(mainActivity, ChannelListActivity.class));
    }

    /** Opens the group's options: block or unblock, rename. */
    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int index, long id) {
        Group group = groupListAdapter.getItem(index);
        if (StreamUtils.isSpecialGroup(group) || groupListAdapter.highlightSelected) return false;
        GroupOptionsDialogFragment dialog = new GroupOptionsDialogFragment();
        dialog.group = group;
        dialog.parentalEnabled = AppSettings.isParentalControlActive();
        String source = StreamUtils.getDefaultPlaylist().getSource();
        dialog.pendingChange = new GroupToggleAction(this, group,
                BlockManager.isGroupBlocked(group.getType(), source, group.getName()),
                DisplayNameStore.getGroupDisplayName(group));
        dialog.show(getParentFragmentManager(), "group_options");
        return true;
    }
}
