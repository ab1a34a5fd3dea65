/*
 * Shows the EPG sources in a RecyclerView and lets the user reorder them by dragging while in edit
 * mode. onCreateView binds the views by hand. onViewCreated wires the adapter, the ItemTouchHelper
 * driven by DragSelectionHelper and a Room LiveData on the epg_sources table. onResume loads the
 * active-source count on an IO thread. The editMode flag, switched through setEditMode, decides
 * the layout manager and whether the save menu appears; dialog buttons and the save menu item lead
 * to setEditMode or saveSorting. All Rx work goes into sortState, which is cleared on stop and
 * when the view is destroyed.
 */
package com.fenvivan.fenvivan.epg

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui2.RefreshFragment
import app.callbacks.CustomDialogFragment
import app.callbacks.DialogCallbacks
import app.callbacks.DragSelectionHelper
import com.apex.io.R
import com.apex.io.databinding.EpgLimitItemBinding
import com.apex.io.databinding.FragmentEpgBinding
import com.fenvivan.fenvivan.BaseActivity
import com.fenvivan.fenvivan.settings.OptionsActivity
import com.fenvivan.fenvivan.utils.CustomRecyclerView
import com.fenvivan.fenvivan.utils.layoutManager.CenterLinearLayoutManager
import app.navigation.BackPressAction
import app.epg.EpgAdapter
import app.epg.EpgCounterTask
import app.epg.EpgObserver
import app.epg.EpgViewModel
import app.util.DeviceUtils
import app.util.NativeBridge
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import layouts.LoadingView
import java.util.concurrent.TimeUnit
import java.util.logging.Level
import java.util.logging.Logger

class EpgFragment : RefreshFragment(), DialogCallbacks {

    /**
     * Set in onCreateView and set back to null in onDestroyView, so the binding!! uses hold only
     * while the view exists; the save callbacks check it for null instead.
     */
    @JvmField
    var binding: FragmentEpgBinding? = null
    /**
     * ItemTouchHelper built around sortHelper in onViewCreated; setupLayoutManager reattaches it,
     * so it must exist before that method is first called.
     */
    lateinit var sourceAdapter: ItemTouchHelper
    lateinit var sortHelper: DragSelectionHelper
    @JvmField
    var epgAdapter: EpgAdapter? = null
    lateinit var layoutManager: LinearLayoutManager
    /**
     * A row waiting to be sorted; setEditMode hands it to sortHelper.applySort the next time it
     * rebuilds the layout, then clears it.
     */
    @JvmField
    var pendingSortItem: RecyclerView.ViewHolder? = null
    /**
     * Holds the count query and save subscriptions. It is cleared rather than disposed in onStop
     * and onDestroyView, so later add calls from onResume and saveSorting still take effect.
     */
    @JvmField
    val sortState = CompositeDisposable()
    /**
     * Read by setupLayoutManager and onCreateOptionsMenu; setEditMode sets it from its reset
     * argument.
     */
    @JvmField
    var editMode = false
    lateinit var epgViewModel: EpgViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_epg, container, false)

        // The inflated root is used directly as the ConstraintLayout, so the cast throws
        // ClassCastException if the layout's root is another type.
        val epgFragmentBinding = root as ConstraintLayout

        // Each required view is looked up by ID, and a missing one throws a NullPointerException
        // carrying the name from getResourceName instead of failing later at first use.
        val epgLimitItem = root.findViewById<View>(R.id.epg_limit_item)
            ?: throw missingViewException(root, R.id.epg_limit_item)
        val listBackground = epgLimitItem.findViewById<FrameLayout>(R.id.list_background)
            ?: throw missingViewException(epgLimitItem, R.id.list_background)
        val listDescription = epgLimitItem.findViewById<TextView>(R.id.list_description)
            ?: throw missingViewException(epgLimitItem, R.id.list_description)
        // list_image must be present but is not kept, since EpgLimitItemBinding takes only four
        // views.
        if (epgLimitItem.findViewById<ImageView>(R.id.list_image) == null) {
            throw missingViewException(epgLimitItem, R.id.list_image)
        }
        val listMore = epgLimitItem.findViewById<TextView>(R.id.list_more)
            ?: throw missingViewException(epgLimitItem, R.id.list_more)
        val listTitle = epgLimitItem.findViewById<TextView>(R.id.list_title)
            ?: throw missingViewException(epgLimitItem, R.id.list_title)
        val epgLimitItemBinding = EpgLimitItemBinding(listBackground, listDescription, listMore, listTitle)

        val epgSourceEmptyView = root.findViewById<TextView>(R.id.epg_source_empty_view)
            ?: throw missingViewException(root, R.id.epg_source_empty_view)

        val epgSourceList = root.findViewById<CustomRecyclerView>(R.id.epg_source_list)
            ?: throw missingViewException(root, R.id.epg_source_list)

        val listProgressView = root.findViewById<View>(R.id.epg_source_list_progress_view)
            ?: throw missingViewException(root, R.id.epg_source_list_progress_view)
        val listProgressViewBinding = LoadingView.bind(listProgressView)

        val epgSourceLoadingSpinner = root.findViewById<ProgressBar>(R.id.epg_source_loading_spinner)
            ?: throw missingViewException(root, R.id.epg_source_loading_spinner)

        binding = FragmentEpgBinding(
            epgFragmentBinding,
            epgLimitItemBinding,
            epgSourceEmptyView,
            epgSourceList,
            listProgressViewBinding,
            epgSourceLoadingSpinner

        )

        return root
    }

    private fun missingViewException(parent: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Nothing is wired when the activity is gone or finishing; epgViewModel then stays
        // uninitialized, and onResume, which reads it, depends on this branch having run.
        if (activity != null && !requireActivity().isFinishing) {
            // The helper and ItemTouchHelper are created before setupLayoutManager, which attaches
            // sourceAdapter and would otherwise hit an uninitialized lateinit.
            sortHelper = DragSelectionHelper()
            sourceAdapter = ItemTouchHelper(sortHelper)
            if (context != null) {
                setupLayoutManager()
                // Existing decorations are removed first so the list ends up with exactly one
                // divider.
                while (binding!!.recyclerView.itemDecorationCount > 0) {
                    binding!!.recyclerView.removeItemDecorationAt(0)
                }
                binding!!.recyclerView.addItemDecoration(DividerItemDecoration(requireContext(), RecyclerView.VERTICAL))
                epgAdapter = EpgAdapter(requireContext(), this)
                binding!!.recyclerView.setAdapter(epgAdapter)
                sortHelper.items = epgAdapter
            }
            // liveData is set to true before its observer is added, so observer 1 receives that
            // value as soon as the view's lifecycle is started.
            epgViewModel = ViewModelProvider(this).get(EpgViewModel::class.java)
            epgViewModel.liveData.value = true
            val epgSourceDao = epgViewModel.database.channelDao()
            val isPremium = NativeBridge.isPremium()
            // Both branches build a Room LiveData on the invalidation tracker; only the flag
            // passed to getAllSources differs by premium status.
            val changeTracker = epgViewModel.database.invalidationTracker
            // Premium users get the sources in their saved order
            epgViewModel.repository = if (isPremium) {
                // Rows with sort_id 0 sort after all others, and the rest go in ascending order.
                // For sort_ids 0, 3, 1 the result is 1, 3, 0.
                // The LiveData is keyed to the epg_sources table, so any write to that table
                // re-runs the query and notifies observers.
                changeTracker.createLiveData(arrayOf("epg_sources"), false) { epgSourceDao.getAllSources(true) }
            } else {
                changeTracker.createLiveData(arrayOf("epg_sources"), false) { epgSourceDao.getAllSources(false) }
            }
            // Both observers are bound to viewLifecycleOwner, so they stop when the view is
            // destroyed and are added anew with the next view.
            epgViewModel.repository.observe(viewLifecycleOwner, EpgObserver(this, 0))
            epgViewModel.liveData.observe(viewLifecycleOwner, EpgObserver(this, 1))
            (binding!!.limitBinding.titleView as TextView).text = getString(R.string.epg_enabled_limit_title)
            (binding!!.limitBinding.descView as TextView).text = getString(R.string.epg_enabled_limit_desc, 2)
            (binding!!.limitBinding.moreView as TextView).visibility = View.VISIBLE
            if (context != null) {
                (binding!!.limitBinding.backgroundView as FrameLayout).background = context!!.getDrawable(R.drawable.cell_background_light_grey)
            }
            (binding!!.limitBinding.backgroundView as FrameLayout).isFocusable = true
            (binding!!.limitBinding.backgroundView as FrameLayout).isClickable = true
            (binding!!.limitBinding.backgroundView as FrameLayout).setOnClickListener {
                // The limit itself is chosen in the options list.
                startActivity(Intent(requireContext(), OptionsActivity::class.java).putExtra("OptionsType", 23))
            }
            // Tied to viewLifecycleOwner, so the back callback is removed with the view and not
            // registered twice when the view is recreated.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, BackPressAction(this, 1))
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The save menu replaces the existing items only in edit mode; setEditMode calls
        // invalidateOptionsMenu, so this runs again after each switch.
        if (activity != null && !requireActivity().isFinishing && editMode) {
            menu.clear()
            inflater.inflate(R.menu.save_item, menu)
            (requireActivity() as BaseActivity).supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_24_close)
        }
    }

    override fun onResume() {
        // The count text is blanked until the query below delivers a new value.
        super.onResume()
        (binding!!.limitBinding.moreView as TextView).setText("")
        val epgSourceDao = epgViewModel.database.channelDao()
        val counterTask = EpgCounterTask(this)
        // countActiveSources runs on an IO thread and EpgCounterTask gets its result on the main
        // thread; errors are only logged.
        val disposable = Single.fromCallable { epgSourceDao.countActiveSources() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(counterTask) { error -> LOGGER.log(Level.WARNING, error.message, error) }
        sortState.add(disposable)
        // With reset false this leaves edit mode; if the fragment was editing, the layout is
        // rebuilt and the adapter refilled from the repository's current value, replacing any
        // reordered list.
        setEditMode(true, false)
    }

    override fun onStop() {
        super.onStop()
        if (!sortState.isDisposed) {
            sortState.clear()
        }
    }

    /**
     * Subscriptions are cleared before binding is dropped, so pending callbacks do not run against
     * a removed view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (!sortState.isDisposed) {
            sortState.clear()
        }
        binding = null
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        return if (menuItem.itemId == R.id.save) {
            saveSorting()
            true
        } else super.onOptionsItemSelected(menuItem)
    }

    fun saveSorting() {
        // Blocking descendant focus and moving focus to the progress overlay keeps the rows from
        // taking key input while the save runs.
        binding!!.recyclerView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS)
        (binding!!.progressHolder.container as ConstraintLayout).visibility = View.VISIBLE
        (binding!!.progressHolder.label as TextView).setText(R.string.please_wait)
        (binding!!.progressHolder.container as ConstraintLayout).requestFocus()
        val counterTask = EpgCounterTask(this)
        // EpgCounterTask serves as the Completable's subscribe logic. delay holds the completion
        // signal for one more second on the IO scheduler, so the overlay stays up at least that
        // long; an error is passed on without waiting.
        val saveCompletable = Completable.create(counterTask)
        // The delay below is given in seconds
        val unit = TimeUnit.SECONDS
        val ioScheduler = Schedulers.io()
        val delayedCompletable = saveCompletable.delay(1L, unit, ioScheduler).subscribeOn(ioScheduler)
        val mainScheduler = AndroidSchedulers.mainThread()
        sortState.add(delayedCompletable.observeOn(mainScheduler).subscribe({
            // Saved: the list takes focus again and edit mode ends.
            val views = binding ?: return@subscribe
            views.recyclerView.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS)
            (views.progressHolder.container as ConstraintLayout).visibility = View.GONE
            // Leaves edit mode and rebuilds the plain layout manager; with edit false the items
            // are not reloaded.
            setEditMode(false, false)
        }, { error ->
            LOGGER.log(Level.WARNING, error.message, error)
            // On failure the overlay is hidden and focus restored, but editMode stays set, so the
            // save menu item remains available.
            val views = binding ?: return@subscribe
            views.recyclerView.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS)
            (views.progressHolder.container as ConstraintLayout).visibility = View.GONE
            DeviceUtils.showToast(context, 1, getString(R.string.error_something_went_wrong))
        }))
    }

    /**
     * editMode takes the value of reset, not edit; edit only decides whether items are reloaded.
     * The layout is rebuilt only when edit mode was on before or is being turned on. Example:
     * (false, true) from the dialog turns edit mode on with a centering layout manager and keeps
     * the items; (true, false) after editing turns it off and reloads the list.
     */
    fun setEditMode(edit: Boolean, reset: Boolean) {
        val prevEditMode = editMode
        editMode = reset
        val adapter = epgAdapter
        if (adapter != null) {
            adapter.needsRefresh = reset
        }
        if (adapter != null && (prevEditMode || reset)) {
            setupLayoutManager()
            if (edit) {
                val newItems = epgViewModel.repository.getValue()
                val currentAdapter = epgAdapter!!
                // A fresh list is filled from the repository's cached value; if the LiveData has
                // no value yet, the adapter ends up empty.
                currentAdapter.items = ArrayList<Any?>()
                if (newItems != null) {
                    currentAdapter.items.addAll(newItems)
                }
                currentAdapter.notifyDataSetChanged()
            }
            // A row picked before the rebuild is sorted against the new layout and then forgotten.
            if (pendingSortItem != null) {
                sortHelper.applySort(pendingSortItem)
                pendingSortItem = null
            }
        }
        // Triggers onCreateOptionsMenu so the save item follows the new editMode.
        if (activity != null) {
            requireActivity().invalidateOptionsMenu()
        }
    }

    fun onSortItemChanged(item: RecyclerView.ViewHolder?) {
        // A long press starts dragging, unless a row is already picked up with the D-pad.
        if (!sortHelper.active && item != null) {
            sourceAdapter.startDrag(item)
        }
    }

    /**
     * Builds a new layout manager for the current editMode on each call, so callers must set
     * editMode first.
     */
    fun setupLayoutManager() {
        if (editMode) {
            layoutManager = CenterLinearLayoutManager(context)
        } else {
            layoutManager = LinearLayoutManager(requireContext())
        }
        (binding!!.recyclerView as CustomRecyclerView).setLayoutManager(layoutManager)
        // The drag helper is detached and then reattached so it works with the new layout
        // manager.
        sourceAdapter.attachToRecyclerView(null)
        sourceAdapter.attachToRecyclerView(binding!!.recyclerView as CustomRecyclerView)
    }

    override fun bindButtons(dialogFragment: CustomDialogFragment, messageTextView: TextView, primaryButton: Button, secondaryButton: Button) {
        // A dialog without a tag is left unchanged; any tagged one gets Yes/No labels, and only
        // the two known tags also get a message.
        if (dialogFragment.tag != null) {
            primaryButton.setText(R.string.title_yes)
            secondaryButton.setText(R.string.title_no)
            when (dialogFragment.tag) {
                "sorting_edit" -> {
                    primaryButton.requestFocus()
                    if (DeviceUtils.isTouchMode(context)) {
                        messageTextView.text = getString(R.string.sort_in_edit_mode_touch)
                    } else {
                        messageTextView.text = getString(R.string.sort_in_edit_mode_dpad)
                    }
                    // For non-premium users the primary button is only dimmed to 40% opacity here.
                    if (!NativeBridge.isPremium()) {
                        primaryButton.alpha = 0.4f
                    }
                }

                "sorting_save" -> {
                    primaryButton.requestFocus()
                    messageTextView.setText(R.string.data_has_been_changed)
                }
            }
        }
    }

    override fun onPrimaryClick(dialogFragment: DialogFragment) {
        dialogFragment.dismiss()
        // Yes on either known dialog leaves edit mode and, if the fragment was editing, reloads
        // the list from the repository; other tags only dismiss.
        if (dialogFragment.tag != null && (dialogFragment.tag == "sorting_edit" || dialogFragment.tag == "sorting_save")) {
            setEditMode(true, false)
        }
    }

    override fun onSecondaryClick(dialogFragment: DialogFragment) {
        if (dialogFragment.tag != null) {
            when (dialogFragment.tag) {
                "sorting_edit" -> if (NativeBridge.isPremium()) {
                    dialogFragment.dismiss()
                    setEditMode(false, true)
                } else {
                    DeviceUtils.showToast(context, 0, getString(R.string.available_only_in_premium))
                }

                "sorting_save" -> {
                    // No on sorting_save saves the current order.
                    dialogFragment.dismiss()
                    saveSorting()
                }
            }
        }
    }

    /**
     * LOGGER and logger are the same instance under two names.
     */
    companion object {
        @JvmField
        val LOGGER: Logger = Logger.getLogger(EpgFragment::class.java.getName())
        @JvmField val logger: Logger = LOGGER
    }
}
