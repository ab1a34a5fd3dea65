/*
 * Shows the stored playlists in a RecyclerView and lets premium users reorder them by drag or
 * D-pad, then writes the new order back. onViewCreated links an ItemTouchHelper and a
 * DragSelectionHelper to the adapter and observes a LiveData that Room's invalidation tracker
 * re-queries on writes to the playlists table. showContent switches between normal and edit mode:
 * it swaps the layout manager, reattaches the touch helper, can refill the adapter from the last
 * loaded list, and refreshes the options menu. Dialog tags drive entering edit mode and saving.
 * ˏʽˀ stores row positions as sort ids on an io thread, and its subscription is held in
 * dispatcher, which is cleared on stop and on view destruction.
 */
package com.fenvivan.fenvivan.playlists;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.apex.io.R;
import com.apex.io.databinding.FragmentPlaylistBinding;
import com.fenvivan.fenvivan.BaseActivity;
import com.fenvivan.fenvivan.database.PlaylistDatabase;
import com.fenvivan.fenvivan.utils.layoutManager.CenterLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import app.bridge.PlaylistDao_Impl;
import app.callbacks.DragSelectionHelper;
import app.navigation.BackPressAction;
import app.navigation.PlaylistListAdapter;
import app.navigation.PlaylistCallback;
import app.navigation.PlaylistObserver;

import app.callbacks.CustomDialogFragment;
import app.callbacks.DialogCallbacks;

import app.ui2.RefreshFragment;
import app.util.DeviceUtils;
import app.util.NativeBridge;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Fragment for the list of playlists: the list, sort editing and saving of the new order.
 */
public class PlaylistFragment extends RefreshFragment implements PlaylistCallback, DialogCallbacks {

    /**
     * Used only to log save failures in ˏʽˀ.
     */
    public static final Logger logger;

    /** Drags rows in edit mode. */
    public ItemTouchHelper playlistRepository;
    /**
     * Replaced on every mode switch by ʳʹˉ; its concrete type depends on isLoading at that moment.
     */
    public LinearLayoutManager layoutManager;
    /** The row the D-pad last acted on in edit mode. */
    public RecyclerView.ViewHolder pendingSortItem;
    /**
     * Its items list, in its current order, is what ˏʽˀ copies and saves.
     */
    public PlaylistListAdapter playlistAdapter;
    /**
     * Linked to the adapter in both directions in onViewCreated. showContent passes it the pending
     * row through applySort, and onPlaylistSelected checks its active flag before starting a drag.
     */
    public DragSelectionHelper sortHelper;
    /** True while the list is in sort edit mode. */
    public boolean isLoading;
    public FragmentPlaylistBinding binding;
    public LiveData<List<Playlist>> playlists;
    /**
     * Set to TRUE in onViewCreated and observed by the second PlaylistObserver; no other code in
     * this class writes it.
     */
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    /**
     * Cleared rather than disposed, so it can take new subscriptions after onStop or
     * onDestroyView.
     */
    public final CompositeDisposable dispatcher = new CompositeDisposable();

    static {
        logger = Logger.getLogger(PlaylistFragment.class.getName());
    }

    /**
     * Every override here is final, so subclasses cannot change this lifecycle handling.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is not called, and the save item could not replace the
        // activity's menu in edit mode.
        setHasOptionsMenu(true);
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The activity's menu is replaced only in edit mode.
        if (getActivity() != null && !requireActivity().isFinishing() && isLoading) {
            menu.clear();
            inflater.inflate(R.menu.save_item, menu);
            ((BaseActivity) requireActivity()).getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_24_close);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPlaylistBinding.inflate(inflater, container);
        return binding.root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Pending save callbacks are cancelled before binding is nulled. A callback that still
        // arrives checks binding for null.
        dispatcher.clear();
        binding = null;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.save) {
            // The save item exists only while isLoading is true, because only then is
            // R.menu.save_item inflated.
            ˏʽˀ();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Leaves edit mode; the list is reloaded only if edit mode was on.
        showContent(true, false);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Disposing cancels the save chain. Sort updates that already ran stay written, but the
        // callback that hides the overlay will not run.
        dispatcher.clear();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireActivity and requireContext below throw without an attached activity, so setup
        // stops early.
        if (getActivity() == null || requireActivity().isFinishing()) {
            return;
        }
        sortHelper = new DragSelectionHelper();
        playlistRepository = new ItemTouchHelper(sortHelper);
        // The adapter and the sort helper reference each other, and both are set before ʳʹˉ
        // attaches the touch helper to the list.
        playlistAdapter = new PlaylistListAdapter(requireActivity(), this, 0);
        playlistAdapter.sortHelper = sortHelper;
        sortHelper.items = playlistAdapter;
        // Picks the layout manager from the current isLoading value, which survives view
        // recreation because it is a fragment field.
        ʳʹˉ();
        binding.recyclerView.setAdapter(playlistAdapter);
        loading.setValue(Boolean.TRUE);
        // The query lambda captures this value, so a change in premium status takes effect only
        // when the view is created again.
        boolean isPremium = NativeBridge.isPremium();
        PlaylistDao_Impl playlistDao = PlaylistDatabase.getInstance(requireContext()).playlistDao();
        // Premium users get the playlists in their saved order. The list is re-read on every
        // write to the playlists table.
        playlists = PlaylistDatabase.getInstance(requireContext()).getInvalidationTracker()
                .createLiveData(new String[]{"playlists"}, false, () -> playlistDao.getAllPlaylists(isPremium));
        // Both observers use the view lifecycle owner, so they stop at onDestroyView, when binding
        // becomes null.
        playlists.observe(getViewLifecycleOwner(), new PlaylistObserver(this, 0));
        loading.observe(getViewLifecycleOwner(), new PlaylistObserver(this, 1));
        // Tied to the view lifecycle, so the back callback is removed when the view is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new BackPressAction(this, 0));
    }

    /**
     * Edit mode centres the focused row while it moves; normal mode uses a plain layout manager.
     */
    public final void ʳʹˉ() {
        layoutManager = isLoading ? new CenterLinearLayoutManager(requireContext()) : new LinearLayoutManager(requireContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        // Detached and attached again so drag and drop works with the new layout manager.
        playlistRepository.attachToRecyclerView(null);
        playlistRepository.attachToRecyclerView(binding.recyclerView);
    }

    /**
     * editMode turns sort editing on or off; reload refills the list from the last loaded
     * playlists, dropping unsaved moves.
     */
    public final void showContent(boolean reload, boolean editMode) {
        // Keeps the old mode so that leaving edit mode also rebuilds the layout manager and the
        // list.
        boolean wasEditing = isLoading;
        isLoading = editMode;
        if (playlistAdapter != null) {
            playlistAdapter.multiSelect = editMode;
        }
        // Skipped when neither the old nor the new mode is edit mode. Also skipped before
        // onViewCreated has built the adapter and after onDestroyView has cleared binding.
        if (playlistAdapter != null && binding != null && (wasEditing || editMode)) {
            ʳʹˉ();
            if (reload) {
                // A new list is filled from the LiveData's last value. Moves made in edit mode are
                // dropped, and with no value loaded yet the adapter ends up empty.
                playlistAdapter.items = new ArrayList();
                if (playlists.getValue() != null) {
                    playlistAdapter.items.addAll(playlists.getValue());
                }
                playlistAdapter.refreshItems();
            }
            // A row the D-pad acted on is handed to the sort helper once after the mode change and
            // then forgotten.
            if (pendingSortItem != null) {
                sortHelper.applySort(pendingSortItem);
                pendingSortItem = null;
            }
        }
        if (getActivity() != null) {
            // Re-runs onCreateOptionsMenu so the save item and the close icon follow isLoading.
            requireActivity().invalidateOptionsMenu();
        }
    }

    /**
     * A long press on a row in edit mode starts dragging it.
     */
    @Override
    public final void onPlaylistSelected(RecyclerView.ViewHolder holder) {
        // No second drag is started while the sort helper is already active.
        if (!sortHelper.active) {
            playlistRepository.startDrag(holder);
        }
    }

    /**
     * Saves the order shown in edit mode as the playlists' sort ids.
     */
    public final void ˏʽˀ() {
        // Blocks focus on the rows and moves it to the overlay, so D-pad input cannot change the
        // list while the save runs.
        binding.recyclerView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        binding.loadingLayout.container.setVisibility(View.VISIBLE);
        binding.loadingLayout.label.setText(R.string.please_wait);
        binding.loadingLayout.container.requestFocus();
        PlaylistDao_Impl playlistDao = PlaylistDatabase.getInstance(requireContext()).playlistDao();
        // Copied on the main thread, so the background loop does not read the adapter's list while
        // the UI may change it.
        List items = new ArrayList(playlistAdapter.items);
        // fromAction runs the updates on an io thread. delay then holds back completion for one
        // second before the main-thread callback, so the overlay stays up at least that long; an
        // error from the updates is not delayed.
        Disposable disposable = Completable.fromAction(() -> {
                    for (int i = 0; i < items.size(); i++) {
                        // Positions become 1-based sort ids: the first row gets 1 and the third
                        // row gets 3.
                        playlistDao.updateSortOrder(((Playlist) items.get(i)).getId(), i + 1);
                    }
                })
                .delay(1L, TimeUnit.SECONDS, Schedulers.io())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    // The view may have been destroyed before the callback arrived.
                    if (binding == null) return;
                    binding.recyclerView.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
                    binding.loadingLayout.container.setVisibility(View.GONE);
                    // Edit mode ends without a reload. The adapter already shows the saved order,
                    // and the writes make the playlists LiveData query again.
                    showContent(false, false);
                }, error -> {
                    logger.log(Level.WARNING, error.getMessage(), error);
                    if (binding == null) return;
                    binding.recyclerView.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
                    binding.loadingLayout.container.setVisibility(View.GONE);
                    // On failure edit mode stays on, so the moved order is still shown and can be
                    // saved again.
                    DeviceUtils.showToast(getContext(), 1, getString(R.string.error_something_went_wrong));
                });
        dispatcher.add(disposable);
    }

    @Override
    public final void bindButtons(CustomDialogFragment dialogFragment, TextView title, Button primaryAction, Button secondaryAction) {
        // Dialogs without a tag are left unchanged.
        if (dialogFragment.getTag() == null) {
            return;
        }
        primaryAction.setText(R.string.title_yes);
        secondaryAction.setText(R.string.title_no);
        if ("sorting_edit".equals(dialogFragment.getTag())) {
            primaryAction.requestFocus();
            if (DeviceUtils.isTouchMode(getContext())) {
                title.setText(getString(R.string.sort_in_edit_mode_touch));
            } else {
                title.setText(getString(R.string.sort_in_edit_mode_dpad));
            }
            if (!NativeBridge.isPremium()) {
                // Non-premium users see the yes button dimmed but still enabled; the premium check
                // is repeated when a button is clicked.
                primaryAction.setAlpha(0.4f);
            }
        } else if ("sorting_save".equals(dialogFragment.getTag())) {
            primaryAction.requestFocus();
            title.setText(R.string.data_has_been_changed);
        }
    }

    /** "No": both dialogs leave edit mode without saving. */
    @Override
    public final void onPrimaryClick(DialogFragment dialogFragment) {
        dialogFragment.dismiss();
        if ("sorting_edit".equals(dialogFragment.getTag()) || "sorting_save".equals(dialogFragment.getTag())) {
            // Reloading discards any moves that were made in edit mode.
            showContent(true, false);
        }
    }

    /** "Yes": enters edit mode (premium only) or saves the new order. */
    @Override
    public final void onSecondaryClick(DialogFragment dialogFragment) {
        if ("sorting_edit".equals(dialogFragment.getTag())) {
            // Premium status is checked at click time, not only when the dialog was built.
            if (NativeBridge.isPremium()) {
                dialogFragment.dismiss();
                showContent(false, true);
            } else {
                DeviceUtils.showToast(getContext(), 0, getString(R.string.available_only_in_premium));
            }
        } else if ("sorting_save".equals(dialogFragment.getTag())) {
            dialogFragment.dismiss();
            ˏʽˀ();
        }
    }
}
