/*
 * Shows the programme guide of the current channel as a list fragment inside
 * ChannelDetailsActivity. onCreateView binds the views, and onViewCreated registers the panel with
 * the activity, wires the listeners and observes two LiveData of a fragment-scoped view model
 * before its first updateBroadcastInfo call. Each update builds a fresh adapter and either sets a
 * view model value or loads programmes off the main thread, cancelling any earlier load, while
 * addPrograms fills the list or the empty view. The binding is null outside the view's lifetime,
 * so every method using binding!! must run between onCreateView and onDestroyView, which cancels
 * the posted tasks and subscriptions.
 */
package app.channeldetails.observers

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.MutableLiveData
import com.apex.io.R
import com.fenvivan.fenvivan.channelDetails.ChannelDetailsActivity
import app.binding.ViewBinder
import app.databinding.DeviceDialogBinding
import app.epg.EpgProgram
import io.reactivex.rxjava3.disposables.Disposable
import app.insets.TopInsetsProvider
import app.ui.menu.ChannelActionListener
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import app.sync.tasks.TaskCallable
import io.reactivex.rxjava3.schedulers.Schedulers
import app.ui.guide.ChannelItemLongClickListener
import app.ui.guide.ItemClickListener
import app.util.AppUtils
import app.util.StreamUtils
import app.util.DeviceUtils
import app.ui2.RefreshFragment
import java.util.logging.Level
import java.util.logging.Logger
import android.widget.BaseAdapter
import app.channeldetails.observers.LivePanelViewModel
import app.channeldetails.observers.PanelRefreshTask
import app.channeldetails.observers.LiveProgramAdapter
import app.channeldetails.observers.PanelKeyListener
import app.channeldetails.observers.PanelFocusListener
import app.channeldetails.observers.ProgramListLiveData

class ChannelSidePanel : RefreshFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    @JvmField var binding: DeviceDialogBinding? = null

    /**
     * The running programme load, kept so that a newer load or onDestroyView can cancel it.
     */
    var disposable: Disposable? = null

    /**
     * Set true when updateBroadcastInfo starts a load; show and refresh skip a reload while it is
     * true.
     */
    @JvmField var loading = false
    var settings: LivePanelViewModel? = null
    val refreshTask = PanelRefreshTask(this, 0)
    /**
     * A Runnable posted on handler; hideLoading and onDestroyView remove it so it cannot run
     * later.
     */
    @JvmField val hideLoadingTask = TopInsetsProvider(this, 21)
    @JvmField var adapter: LiveProgramAdapter? = null
    var channelActivity: ChannelDetailsActivity? = null
    /**
     * Tied to the main looper, so every task posted here runs on the UI thread and may touch
     * views.
     */
    @JvmField val handler = Handler(Looper.getMainLooper())

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Each required child is looked up in turn, and a missing one throws with its resource
        // name before any field is set.
        val rootView = inflater.inflate(R.layout.fragment_live, container, false)
        val resources = rootView.resources
        // Mapped by view binding code
        var view: View? = ViewBinder.findChildViewById(rootView, R.id.list_live)
        if (view == null) {
            throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.list_live))
        }
        val listLive = view as ListView
        view = ViewBinder.findChildViewById(rootView, R.id.live_empty_view)
        if (view == null) {
            throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.live_empty_view))
        }
        val emptyView = view as TextView
        view = ViewBinder.findChildViewById(rootView, R.id.live_loading_view)
        if (view == null) {
            throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.live_loading_view))
        }
        val loadingView = view as ProgressBar
        view = ViewBinder.findChildViewById(rootView, R.id.live_reload_button)
        if (view == null) {
            throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.live_reload_button))
        }
        val reloadButton = view as ImageButton
        view = ViewBinder.findChildViewById(rootView, R.id.live_reload_list)
        if (view == null) {
            throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.live_reload_list))
        }
        // The fifth view, the reload overlay, is cast directly because the null check above
        // already passed.
        binding = DeviceDialogBinding(rootView as FrameLayout, listLive, emptyView, loadingView, reloadButton, view as FrameLayout)
        // header and kind are the same object, so both names see the reload button.
        header.secondaryView = reloadButton
        header.liveButton = reloadButton
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pending tasks are removed first, since they would otherwise run against the binding
        // nulled below.
        handler.removeCallbacks(hideLoadingTask)
        handler.removeCallbacks(refreshTask)
        if (disposable != null && !disposable!!.isDisposed) {
            disposable!!.dispose()
        }
        // The view model outlives the view, so its holder's subscription must be disposed here or
        // it keeps working for a view that is gone.
        if (settings != null && settings!!.castDeviceHolder != null) {
            if (settings!!.castDeviceHolder!!.disposable != null && !settings!!.castDeviceHolder!!.disposable!!.isDisposed) {
                settings!!.castDeviceHolder!!.disposable!!.dispose()
            }
        }
        if (adapter != null) {
            adapter = null
        }
        // The activity's reference is cleared only while it is not finishing.
        if (channelActivity != null && !channelActivity!!.isFinishing()) {
            channelActivity!!.channelSidePanel = null
        }
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The activity may be null or another type only if the cast fails; in the null case the
        // panel wires nothing.
        channelActivity = getActivity() as ChannelDetailsActivity?
        if (channelActivity != null && !channelActivity!!.isFinishing()) {
            channelActivity!!.channelSidePanel = this
            activity = channelActivity
            channelActivity!!.binding2.sidePanelList = binding!!.listLive
            binding!!.reloadButton.setOnClickListener(ChannelActionListener(this, 13))
            binding!!.listLive.onItemClickListener = ItemClickListener(this, 9)
            binding!!.listLive.onItemLongClickListener = ChannelItemLongClickListener(this, 4)
            binding!!.reloadButton.setOnKeyListener(PanelKeyListener(this, 0))
            binding!!.listLive.setOnKeyListener(PanelKeyListener(this, 1))
            binding!!.listLive.onFocusChangeListener = PanelFocusListener(this, 0)
            binding!!.emptyView.setOnKeyListener(PanelKeyListener(this, 1))
            binding!!.emptyView.onFocusChangeListener = PanelFocusListener(this, 1)
            // Lets the ListView show emptyView by itself whenever the adapter has no rows.
            binding!!.listLive.emptyView = binding!!.emptyView
            binding!!.reloadList.visibility = View.GONE
            binding!!.loadingView.visibility = View.GONE
            binding!!.emptyView.visibility = View.GONE
            // Scoped to this fragment's own store, so the model and its LiveData survive view
            // recreation.
            settings = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)
                .get(LivePanelViewModel::class.java)
            viewModel = settings
            val consumer = ChannelDetailsObserver(this, 0)
            // The LiveData are created only once, and observers bound to viewLifecycleOwner are
            // dropped when the view is destroyed.
            if (settings!!.castDeviceHolder == null) {
                settings!!.castDeviceHolder = ProgramListLiveData()
            }
            settings!!.castDeviceHolder!!.observe(viewLifecycleOwner, consumer)
            val observer = ChannelDetailsObserver(this, 1)
            if (settings!!.catchupEnabled == null) {
                settings!!.catchupEnabled = MutableLiveData()
            }
            settings!!.catchupEnabled!!.observe(viewLifecycleOwner, observer)
            // Called last because it needs the adapter slot, the listeners and the view model set
            // above.
            updateBroadcastInfo()
        }
    }

    fun hideLoading() {
        handler.removeCallbacks(hideLoadingTask)
        binding!!.loadingView.visibility = View.GONE
    }

    fun updateBroadcastInfo() {
        if (channelActivity != null && !channelActivity!!.isFinishing()) {
            loading = true
            currentChannel = StreamUtils.currentChannel()
            channel = currentChannel
            // A queued refresh from the previous load is removed so repeated updates do not stack
            // delayed reloads.
            handler.removeCallbacks(refreshTask)
            // Cancelling the old load keeps a late result for the previous channel from reaching
            // the new adapter.
            if (disposable != null && !disposable!!.isDisposed) {
                disposable!!.dispose()
            }
            // A new adapter per call drops the rows of the previous channel; channelAdapter
            // mirrors it for the activity.
            adapter = LiveProgramAdapter(channelActivity)
            channelAdapter = adapter
            binding!!.listLive.adapter = adapter
            // Acts only if the activity's holder exists, has not loaded and catchup is off: it
            // posts the holder's task after 500 ms, or else sets its view model's value to true.
            if (channelActivity!!.castDeviceHolder != null && !channelActivity!!.castDeviceHolder!!.hasLoaded && !channelActivity!!.catchupEnabled) {
                if (AppUtils.isLifecycleCreated()) {
                    channelActivity!!.castDeviceHolder!!.handler.postDelayed(channelActivity!!.castDeviceHolder!!.hideLoadingTask, 500L)
                } else {
                    channelActivity!!.castDeviceHolder!!.viewModel?.liveData?.setValue(true)
                }
            }
            // A channel whose epgChannelId is 0 starts no load; the view model simply receives
            // false.
            if (StreamUtils.currentChannel().epgChannelId == 0L) {
                settings!!.setValue(false)
            } else if (AppUtils.isLifecycleCreated()) {
                // The callable runs on the io scheduler and reads the channel field set above;
                // success goes to ChannelDetailsConsumer kind 0 and errors to kind 1, both on the
                // main thread.
                val source = Single.fromCallable(TaskCallable(this, 10) as java.util.concurrent.Callable<List<EpgProgram>>).subscribeOn(Schedulers.io())
                val observed = source.observeOn(AndroidSchedulers.mainThread())
                val dualObserver = ChannelDetailsConsumer(this, 0)
                this.disposable = observed.subscribe(dualObserver, ChannelDetailsConsumer(this, 1))
            } else {
                settings!!.setValue(true)
            }
        }
    }

    /**
     * Does nothing without an activity, and returns no value, so it never marks the event as
     * consumed.
     */
    fun onKey(v: View, keyCode: Int, event: KeyEvent) {
        if (channelActivity != null) {
            if (DeviceUtils.isTv(v.context)) {
                // Action 0 is ACTION_DOWN. On TV, DPAD_LEFT moves
                // focus to row 1 of the side panel list. Other devices use DPAD_RIGHT for the same
                // move.
                if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT && event.action == 0 && channelActivity!!.binding2.sidePanelContainer.visibility == View.VISIBLE) {
                    channelActivity!!.binding2.sidePanelList.setSelection(1)
                    channelActivity!!.binding2.sidePanelList.requestFocus()
                }
            } else {
                if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && event.action == 0 && channelActivity!!.binding2.sidePanelContainer.visibility == View.VISIBLE) {
                    channelActivity!!.binding2.sidePanelList.setSelection(1)
                    channelActivity!!.binding2.sidePanelList.requestFocus()
                }
            }
        }
    }

    /**
     * For example, one programme with insertEpgSourceFlag set posts refreshTask after 10000 ms,
     * two programmes post nothing, and an empty list for a channel with an empty source shows
     * epg_not_available with no retry.
     */
    fun addPrograms(programs: List<EpgProgram>?) {
        val refreshTask = refreshTask
        val handler = handler
        if (programs != null && !programs.isEmpty()) {
            adapter!!.addAll(programs)
            if (programs.size == 1 && AppUtils.insertEpgSourceFlag) {
                handler.postDelayed(refreshTask, 10000L)
            }
        } else {
            // A null list is handled like an empty one.
            binding!!.emptyView.visibility = View.VISIBLE
            if (StreamUtils.currentChannel().source.isEmpty()) {
                binding!!.emptyView.setText(R.string.epg_not_available)
            } else if (AppUtils.insertEpgSourceFlag) {
                handler.postDelayed(refreshTask, 10000L)
                if (AppUtils.fontScaleEnabled) {
                    binding!!.emptyView.setText(R.string.epg_is_updating)
                } else {
                    binding!!.emptyView.setText(R.string.epg_not_available)
                }
            } else {
                binding!!.emptyView.setText(R.string.epg_not_available)
            }
        }
        // Runs on both branches, so the activity refreshes after every delivered result; it throws
        // if channelActivity is null.
        channelActivity!!.updateBroadcastInfo()
    }

    fun setLoading(loading: Boolean) {
        if (loading) {
            // The list is disabled while the overlay shows, so rows cannot be picked during a
            // reload.
            binding!!.reloadList.visibility = View.VISIBLE
            binding!!.listLive.setEnabled(false)
        } else {
            binding!!.reloadList.visibility = View.GONE
            binding!!.listLive.setEnabled(true)
        }
    }

    /**
     * A position past the end, for example one from before the adapter was refilled, is logged and
     * gives null; a null adapter still throws.
     */
    fun getProgramAt(position: Int): EpgProgram? {
        return try {
            adapter!!.getItem(position) as EpgProgram?
        } catch (e: IndexOutOfBoundsException) {
            logger.log(Level.WARNING, e.message, e)
            null
        }
    }

    /** The activity, as the Java listeners read it; set with channelActivity. */
    @JvmField var activity: ChannelDetailsActivity? = null
    /** The view model, as the Java observers read it; set with settings. */
    @JvmField var viewModel: LivePanelViewModel? = null
    /** The list's adapter, under the name the activity reads. */
    @JvmField var channelAdapter: BaseAdapter? = null
    /** The reload button, as the player's retry reads it (header.secondaryView, kind.liveButton). */
    @JvmField val header = PanelButtons()
    @JvmField val kind = header
    /** Whether a programme load is running (the activity asks before showing the panel again). */
    @JvmField var isShown = false
    /** The channel whose programmes the panel shows (the reload button spins only with one). */
    @JvmField var currentChannel: com.fenvivan.fenvivan.channel.Channel? = null
    /** The same channel, as the background load (TaskCallable kind 10) reads it. */
    @JvmField var channel: com.fenvivan.fenvivan.channel.Channel? = null
    /** Whether an archive programme plays (its row is marked instead of the live one). */
    @JvmField var catchupMode = false

    /** Marks the archive programme that plays (true) or the live one again (false). */
    fun setCatchupMode(catchup: Boolean) {
        catchupMode = catchup
        // The archive marker follows the catchup flag directly.
        setPanelVisible(catchup)
    }

    /** The programme at a row of the list (long click), or null. */
    fun getItemAt(position: Int): EpgProgram? = getProgramAt(position)

    /** Reloads the live programmes (the channel or its programme changed). */
    fun refreshPanel() = updateBroadcastInfo()

    /** Loads the live programmes again unless a load is running. */
    fun show() {
        // isShown records whether a load was already running when the panel came back.
        isShown = loading
        if (!loading) updateBroadcastInfo()
    }

    /** Redraws the rows (the playing position moved); with reload the programmes load again. */
    fun refresh(reload: Boolean) {
        // Redrawing happens even while a load runs; only the reload itself waits for it.
        adapter?.notifyDataSetChanged()
        if (reload && !loading) updateBroadcastInfo()
    }

    /** Shows or hides the marker of the programme playing from the archive. */
    fun setPanelVisible(visible: Boolean) {
        // archiveMode is set before the redraw so the rows are drawn with the new marker state.
        adapter?.archiveMode = visible
        adapter?.notifyDataSetChanged()
    }

    /** Collapses the panel back to the live list. */
    fun setExpanded(expanded: Boolean) = setPanelVisible(expanded)

    /**
     * The same lookup as getProgramAt, so an out-of-range position gives null.
     */
    fun getProgram(position: Int): EpgProgram? = getProgramAt(position)

    /**
     * Holds the views that other code reads through header or kind; both are set in onCreateView.
     */
    class PanelButtons {
        @JvmField var secondaryView: View? = null
        @JvmField var liveButton: View? = null
    }

    companion object {
        val logger = Logger.getLogger(ChannelSidePanel::class.java.name)
        /**
         * The same logger under a field name that Java code can read.
         */
        @JvmField val LOGGER: Logger = logger
    }
}
