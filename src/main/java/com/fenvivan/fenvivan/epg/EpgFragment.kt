package com.fenvivan.fenvivan.epg

import actions.TaskAction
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
import androidx.fragment.app.u2d1u2bc
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui2.RefreshFragment
import app.bridge.ChannelDao
import app.bridge.ComponentHolder
import bridge.EpgSourceLoader
import app.callbacks.CustomDialogFragment
import app.callbacks.DialogCallbacks
import com.apex.io.R
import com.fenvivan.fenvivan.BaseActivity
import com.fenvivan.fenvivan.utils.CustomRecyclerView
import com.fenvivan.fenvivan.utils.layoutManager.CenterLinearLayoutManager
import app.core.util.ObjectHolder
import app.bridge.EpgSourceQuery
import deferred.ActionCompletable
import deferred.MainThreadObserver
import disposables.ChannelActionListener
import errors.ErrorUtils
import handlers.FragmentAction
import app.listener.BaseViewHolder
import listener.PlaylistAdapter
import app.navigation.BackPressAction
import reactive.CallableSingle
import reactive.ScheduledSingle
import reactive.SingleStep
import sort.FavoriteChangeDismissListener
import sort.SortHelper
import app.epg.EpgAdapter
import app.epg.EpgCounterTask
import app.epg.EpgObserver
import app.epg.EpgViewModel
import app.support.text.CoreHelpers
import tasks.FragmentTask
import threads.BackgroundSchedulers
import ui.UiSchedulers
import util.AccountInfo
import app.util.DeviceUtils
import java.util.concurrent.TimeUnit
import java.util.logging.Logger

class EpgFragment : RefreshFragment(), FavoriteChangeDismissListener, DialogCallbacks {

    var binding: ComponentHolder? = null
    lateinit var sourceAdapter: PlaylistAdapter
    lateinit var sortHelper: SortHelper
    var epgAdapter: EpgAdapter? = null
    lateinit var layoutManager: LinearLayoutManager
    var pendingSortItem: BaseViewHolder? = null
    val sortState = ChannelActionListener(0)
    var editMode = false
    lateinit var epgViewModel: EpgViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_epg, container, false)

        // The layout root must be a ConstraintLayout, or this cast throws.
        val epgFragmentBinding = root as ConstraintLayout

        val epgLimitItem = root.findViewById<View>(R.id.epg_limit_item)
            ?: throw missingViewException(root, R.id.epg_limit_item)
        val listBackground = epgLimitItem.findViewById<FrameLayout>(R.id.list_background)
            ?: throw missingViewException(epgLimitItem, R.id.list_background)
        val listDescription = epgLimitItem.findViewById<TextView>(R.id.list_description)
            ?: throw missingViewException(epgLimitItem, R.id.list_description)
        // list_image is required even though it is not kept in the binding.
        if (epgLimitItem.findViewById<ImageView>(R.id.list_image) == null) {
            throw missingViewException(epgLimitItem, R.id.list_image)
        }
        val listMore = epgLimitItem.findViewById<TextView>(R.id.list_more)
            ?: throw missingViewException(epgLimitItem, R.id.list_more)
        val listTitle = epgLimitItem.findViewById<TextView>(R.id.list_title)
            ?: throw missingViewException(epgLimitItem, R.id.list_title)
        val epgLimitItemBinding = ChannelDao(listBackground, listDescription, listMore, listTitle, 17)

        val epgSourceEmptyView = root.findViewById<TextView>(R.id.epg_source_empty_view)
            ?: throw missingViewException(root, R.id.epg_source_empty_view)

        val epgSourceList = root.findViewById<CustomRecyclerView>(R.id.epg_source_list)
            ?: throw missingViewException(root, R.id.epg_source_list)

        val listProgressView = root.findViewById<View>(R.id.epg_source_list_progress_view)
            ?: throw missingViewException(root, R.id.epg_source_list_progress_view)
        val listProgressViewBinding = ObjectHolder.bind(listProgressView)

        val epgSourceLoadingSpinner = root.findViewById<ProgressBar>(R.id.epg_source_loading_spinner)
            ?: throw missingViewException(root, R.id.epg_source_loading_spinner)

        binding = ComponentHolder(
            epgFragmentBinding,
            epgLimitItemBinding,
            epgSourceEmptyView,
            epgSourceList,
            listProgressViewBinding,
            epgSourceLoadingSpinner

        )

        return root
    }

    /**
     * The message names the resource, so a layout mismatch shows which ID is missing.
     */
    private fun missingViewException(parent: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (activity != null && !requireActivity().isFinishing) {
            sortHelper = SortHelper()
            sourceAdapter = PlaylistAdapter(sortHelper)
            if (context != null) {
                setupLayoutManager()
                // All existing decorations are removed first, so exactly one divider decoration is
                // ever attached.
                while (binding!!.layoutManagerHolder.itemDecorationCount > 0) {
                    binding!!.layoutManagerHolder.removeItemDecorationAt()
                }
                binding!!.layoutManagerHolder.addItemDecoration(CoreHelpers(context, 1, false))
                epgAdapter = EpgAdapter(context, this)
                binding!!.layoutManagerHolder.setAdapter(epgAdapter)
                sortHelper.items = epgAdapter
            }
            epgViewModel = ViewModelProvider(this).get(EpgViewModel::class.java)
            epgViewModel.liveData.ˏʽˀ(true)
            val epgSourceDao = epgViewModel.database.epgSourceDao()
            val isPremium = AccountInfo.isPremium()
            val changeTracker = epgSourceDao.database.changeTracker
            // Premium users get the sources in their saved order
            epgViewModel.repository = if (isPremium) {
                // Rows with sort_id 0 sort after all others, and the rest go in ascending order.
                // For sort_ids 0, 3, 1 the result is 1, 3, 0.
                val query = EpgSourceQuery.create(0, "SELECT * FROM epg_sources ORDER BY sort_id = 0, sort_id ASC")
                // The LiveData is keyed to the epg_sources table, so any write to that table
                // re-runs the query and notifies observers.
                changeTracker.createLiveData(arrayOf("epg_sources"), EpgSourceLoader(epgSourceDao, query, 0))
            } else {
                val query = EpgSourceQuery.create(0, "SELECT * FROM epg_sources")
                changeTracker.createLiveData(arrayOf("epg_sources"), EpgSourceLoader(epgSourceDao, query, 1))
            }
            // Both observers are bound to the view lifecycle, so they stop before binding is
            // cleared in onDestroyView.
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
            (binding!!.limitBinding.backgroundView as FrameLayout).setOnClickListener(androidx.media3.ui.u2cbu2b9u2bb(this, 20))
            // The callback is removed together with the view lifecycle.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, BackPressAction(this, 1))
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The menu is replaced only in edit mode; otherwise the existing menu is left untouched.
        if (activity != null && !requireActivity().isFinishing && editMode) {
            menu.clear()
            inflater.inflate(R.menu.save_item, menu)
            (requireActivity() as BaseActivity).ˡˏˎ()!!.ˎʹˏ(R.drawable.ic_24_close)
        }
    }

    override fun onResume() {
        super.onResume()
        (binding!!.limitBinding.moreView as TextView).setText("")
        val sourceTask = FragmentTask(this, 2)
        val loadSingle = CallableSingle(sourceTask, 1).runOn(BackgroundSchedulers.io)
        val mainScheduler = UiSchedulers.mainThread()
        val observedSingle = ScheduledSingle(loadSingle, mainScheduler, 0)
        val counterTask = EpgCounterTask(this)
        val successStep = SingleStep(observedSingle, counterTask, 1)
        val fallbackAction = TaskAction(23)
        // The whole chain runs on the io scheduler and delivers its result on the main thread. The
        // disposable is registered with sortState so onStop and onDestroyView can cancel it.
        val disposable = SingleStep(successStep, fallbackAction, 0).start()
        sortState.addDependency(disposable)
        // This turns edit mode off; the list is reloaded only if edit mode was on.
        setEditMode(true, false)
    }

    override fun onStop() {
        super.onStop()
        // The pending work is cancelled only while sortState is not locked.
        if (!sortState.isLocked) {
            sortState.cancelTask()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (!sortState.isLocked) {
            sortState.reset()
        }
        // After this, every binding!! access throws until onCreateView runs again.
        binding = null
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        return if (menuItem.itemId == R.id.save) {
            saveSorting()
            true
        } else super.onOptionsItemSelected(menuItem)
    }

    fun saveSorting() {
        // Descendant focus is blocked so D-pad input cannot reach the list while the progress
        // overlay takes focus.
        binding!!.layoutManagerHolder.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS)
        (binding!!.progressHolder.container as ConstraintLayout).visibility = View.VISIBLE
        (binding!!.progressHolder.label as TextView).setText(R.string.please_wait)
        (binding!!.progressHolder.container as ConstraintLayout).requestFocus()
        val counterTask = EpgCounterTask(this)
        val saveCompletable = ActionCompletable(counterTask, 0)
        // The delay below is given in seconds
        val unit = TimeUnit.SECONDS
        val ioScheduler = BackgroundSchedulers.io
        val delayedCompletable = saveCompletable.delay(1L, ioScheduler).executeOn(ioScheduler)
        val mainScheduler = UiSchedulers.mainThread()
        val onSaved = FragmentAction(this, 7)
        try {
            // A NullPointerException passes through unchanged, and any other failure is rethrown
            // wrapped as one.
            delayedCompletable.attach(MainThreadObserver(onSaved, mainScheduler))
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            throw ErrorUtils.toNullPointer(e, e, "Actually not, but can't pass out an exception otherwise...", e)
        }
    }

    fun setEditMode(edit: Boolean, reset: Boolean) {
        val prevEditMode = editMode
        // editMode takes the value of reset; the edit argument only decides whether the list is
        // reloaded below.
        editMode = reset
        val adapter = epgAdapter
        if (adapter != null) {
            adapter.needsRefresh = reset
        }
        // The adapter and layout manager are rebuilt only when edit mode is entered or left; a
        // call that keeps edit mode off only updates the flag and the menu.
        if (adapter != null && (prevEditMode || reset)) {
            setupLayoutManager()
            if (edit) {
                val newItems = epgViewModel.repository.getValue()
                val currentAdapter = epgAdapter!!
                // The items list is replaced rather than cleared, and a null repository value
                // leaves it empty.
                currentAdapter.items = ArrayList()
                if (newItems != null) {
                    currentAdapter.items.addAll(newItems)
                }
                currentAdapter.notifyDataSetChanged()
            }
            // A pending sort item is applied at most once and then dropped.
            if (pendingSortItem != null) {
                val recyclerView = binding!!.layoutManagerHolder
                sortHelper.applySort(pendingSortItem)
                pendingSortItem = null
            }
        }
        // This makes onCreateOptionsMenu run again for the new editMode.
        if (activity != null) {
            requireActivity().invalidateOptionsMenu()
        }
    }

    override fun onSortItemChanged(item: BaseViewHolder?) {
        // Item changes are ignored while sortHelper is locked.
        if (!sortHelper.isLocked) {
            sourceAdapter.onItemChanged(item)
        }
    }

    fun setupLayoutManager() {
        if (editMode) {
            // Edit mode uses the centering layout manager; normal mode uses a plain one.
            layoutManager = CenterLinearLayoutManager(context)
        } else {
            layoutManager = LinearLayoutManager(context)
        }
        (binding!!.layoutManagerHolder as CustomRecyclerView).setLayoutManager(layoutManager)
        // The adapter is detached and then reattached so it binds to the recycler with its new
        // layout manager.
        sourceAdapter.setAdapter(null)
        sourceAdapter.setAdapter(binding!!.layoutManagerHolder as CustomRecyclerView)
    }

    override fun bindButtons(dialogFragment: CustomDialogFragment, messageTextView: TextView, primaryButton: Button, secondaryButton: Button) {
        // Untagged dialogs get no button or message text.
        if (dialogFragment.tag != null) {
            primaryButton.setText(R.string.title_yes)
            secondaryButton.setText(R.string.title_no)
            when (dialogFragment.tag) {
                "sorting_edit" -> {
                    primaryButton.requestFocus()
                    if (DeviceUtils.isTouchMode(context)) {
                        messageTextView.text = getString(R.string.sort_in_edit_mode_dpad)
                    } else {
                        messageTextView.text = getString(R.string.sort_in_edit_mode_touch)
                    }
                    if (!AccountInfo.isPremium()) {
                        // The button is only dimmed; it stays focusable and clickable.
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

    override fun onPrimaryClick(dialogFragment: u2d1u2bc) {
        dialogFragment.ʲˇʴ()
        // In both dialogs, the primary button turns edit mode off.
        if (dialogFragment.tag != null && (dialogFragment.tag == "sorting_edit" || dialogFragment.tag == "sorting_save")) {
            setEditMode(true, false)
        }
    }

    override fun onSecondaryClick(dialogFragment: u2d1u2bc) {
        if (dialogFragment.tag != null) {
            when (dialogFragment.tag) {
                "sorting_edit" -> if (AccountInfo.isPremium()) {
                    dialogFragment.ʲˇʴ()
                    setEditMode(false, true)
                } else {
                    DeviceUtils.showToast(context, 0, getString(R.string.available_only_in_premium))
                }

                "sorting_save" -> {
                    // The save dialog's secondary button dismisses the dialog and then saves.
                    dialogFragment.ʲˇʴ()
                    saveSorting()
                }
            }
        }
    }

    companion object {
        val LOGGER: Logger = Logger.getLogger(EpgFragment::class.java.getName())
    }
}
