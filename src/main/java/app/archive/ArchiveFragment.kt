/*
 * Shows a channel's archived programmes in a list inside ChannelDetailsActivity and starts
 * catch-up playback of the chosen one. onCreateView builds the binding, and onViewCreated wires
 * the list listeners and the ArchiveListViewModel observers before calling loadArchiveData.
 * loadArchiveData fetches programmes on an IO thread, either into this fragment's own disposable
 * or through the view model's ArchiveStore. addPrograms fills the adapter and picks
 * selectedPosition according to the activity's hasStarted and isChannelLocked2 flags, and
 * playArchive builds a catch-up stream URI from the current channel and hands it to the shared
 * player. The binding and channelActivity are set during the view lifecycle and cleared in
 * onDestroyView, so these methods must run only while the view exists.
 */
package app.archive

import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.MutableLiveData
import androidx.viewbinding.ViewBindings
import com.apex.io.R
import com.fenvivan.fenvivan.channelDetails.ChannelDetailsActivity
import app.bridge2.FragmentArchiveBinding
import app.epg.EpgProgram
import app.globalsearch.SearchKeyListener
import app.ui.guide.ChannelItemLongClickListener
import app.ui.guide.ItemClickListener
import app.ui2.MmkvStore
import app.ui2.RefreshFragment
import app.util.AppSettings
import app.util.DeviceUtils
import app.util.PlayerManager
import app.util.StreamUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Objects
import java.util.logging.Level
import java.util.logging.Logger

class ArchiveFragment : RefreshFragment() {
    @JvmField
    var adapter: ArchiveListAdapter? = null
    @JvmField
    var binding: FragmentArchiveBinding? = null
    @JvmField
    var channelActivity: ChannelDetailsActivity? = null
    @JvmField
    var disposable: Disposable? = null
    @JvmField
    val handler: Handler = Handler(Looper.getMainLooper())
    @JvmField
    var hasLoaded = false
    @JvmField
    val hideLoadingTask = Runnable { this.hideLoading() }
    @JvmField
    var selectedPosition = 0
    @JvmField
    var viewModel: ArchiveListViewModel? = null

    companion object {
        @JvmField
        val LOGGER: Logger = Logger.getLogger(ArchiveFragment::class.java.name)

        // Returns the program that starts with the current broadcast or contains its end.
        @JvmStatic
        fun findCurrentProgram(programs: List<EpgProgram>): EpgProgram? {
            val currentChannel = StreamUtils.getCurrentChannel()
            for (program in programs) {
                // Takes the first programme in list order whose start equals the broadcast start,
                // or whose window (start, end] holds the broadcast end. With a broadcast of
                // 100–200, a programme spanning 150–200 matches because 200 > 150 and 200 <= 200.
                if (program.broadcastStart == currentChannel.broadcastStart || (currentChannel.broadcastEnd > program.broadcastStart && currentChannel.broadcastEnd <= program.broadcastEnd)) {
                    return program
                }
            }
            // Callers pass this null straight on to adapter.getPosition.
            return null
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflate = inflater.inflate(R.layout.fragment_archive, container, false)
        // missingId follows each check, so the exception names the first child that is absent.
        var missingId = R.id.archive_empty_view
        // The empty view is only checked here and is not kept in the binding.
        if (ViewBindings.findChildViewById<TextView>(inflate, R.id.archive_empty_view) != null) {
            missingId = R.id.archive_loading_view
            val archiveLoadingView = ViewBindings.findChildViewById<ProgressBar>(inflate, R.id.archive_loading_view)
            if (archiveLoadingView != null) {
                missingId = R.id.list_archive
                val listArchive = ViewBindings.findChildViewById<ListView>(inflate, R.id.list_archive)
                if (listArchive != null) {
                    // The layout root must be a FrameLayout, or this cast throws.
                    val root = inflate as FrameLayout
                    binding = FragmentArchiveBinding(root, archiveLoadingView, listArchive)
                    return root
                }
            }
        }
        // Thrown when any of the three required children is absent from the inflated layout.
        throw NullPointerException("Missing required view with ID: ${inflate.resources.getResourceName(missingId)}")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops a pending hide, so it never runs against the binding that is nulled below.
        handler.removeCallbacks(hideLoadingTask)
        disposable?.takeIf { !it.isDisposed }?.dispose()
        // Disposes any load still running through the view model, so nothing is delivered to a
        // destroyed view.
        viewModel?.archiveStore?.let {
            if (it.listener != null && !it.listener!!.isDisposed) it.listener!!.dispose()
        }
        if (adapter != null) adapter = null
        // The activity's castDeviceHolder is detached from this fragment only while the activity
        // is not finishing.
        if (channelActivity != null && !channelActivity!!.isFinishing) channelActivity!!.castDeviceHolder = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A host of any other non-null type makes this cast throw.
        channelActivity = activity as ChannelDetailsActivity?
        if (channelActivity != null && !channelActivity!!.isFinishing) {
            channelActivity!!.castDeviceHolder = this
            if (channelActivity!!.catchupEnabled) channelActivity!!.scrollToChannel(1)
            (binding!!.listArchive as ListView).onItemClickListener = ItemClickListener(this, 5)
            (binding!!.listArchive as ListView).setOnKeyListener(SearchKeyListener(this, 2))
            (binding!!.listArchive as ListView).onItemLongClickListener = ChannelItemLongClickListener(this, 1)
            // Gaining focus puts the selection back on the selected programme.
            (binding!!.listArchive as ListView).onFocusChangeListener =
                View.OnFocusChangeListener { list, hasFocus -> if (hasFocus && selectedPosition > -1) (list as ListView).setSelection(selectedPosition) }
            (binding!!.archiveLoadingView as ProgressBar).visibility = View.GONE
            // The key follows ViewModelProvider's default-key format, so this lookup resolves to
            // the same instance a plain get(ArchiveListViewModel::class.java) would return.
            val viewModelProvider = ViewModelProvider(
                viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras
            )
            val modelClass = ArchiveListViewModel::class.qualifiedName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            viewModel = viewModelProvider.get(
                "androidx.lifecycle.ViewModelProvider.DefaultKey:${modelClass}", ArchiveListViewModel::class.java
            )
            val singleEventListener = TranslationLoadObserver(this, 0)
            // Created only when absent, so a retained view model keeps its existing store and
            // data.
            if (viewModel!!.archiveStore == null) viewModel!!.archiveStore = ArchiveStore()
            viewModel!!.archiveStore?.observe(viewLifecycleOwner, singleEventListener)
            val singleEventListener2 = TranslationLoadObserver(this, 1)
            if (viewModel!!.liveData == null) viewModel!!.liveData = MutableLiveData()
            viewModel!!.liveData?.observe(viewLifecycleOwner, singleEventListener2)
            // Called after both observers are attached, so results from the store path reach them.
            loadArchiveData()
        }
    }

    fun hideLoading() {
        // Removes any queued copy of this task before hiding the loading bar.
        handler.removeCallbacks(hideLoadingTask)
        (binding!!.archiveLoadingView as ProgressBar).visibility = View.GONE
    }

    fun loadArchiveData() {
        if (channelActivity == null || channelActivity!!.isFinishing) return
        hasLoaded = true
        disposable?.let {
            if (!it.isDisposed) it.dispose()
        }
        // A new adapter replaces the previous list contents before every load.
        ArchiveListAdapter(channelActivity!!, channelActivity!!.archiveLimited).also { adapter = it }
            .also { (binding!!.listArchive as ListView).adapter = it }
        // When DeviceUtils.isLifecycleCreated holds, ArchiveLoadCallback delivers the result to
        // this fragment; otherwise the result goes into the ArchiveStore and reaches the fragment
        // through its observer.
        if (DeviceUtils.isLifecycleCreated()) {
            ChannelSetupCallback(channelActivity!!.application, 0).let { callable ->
                val scheduled = Single.create(callable).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                this.disposable = scheduled.subscribe(ArchiveLoadCallback(this, 0), ArchiveLoadCallback(this, 1))
            }
        } else if (viewModel!!.liveData != null && viewModel!!.archiveStore != null) {
            // Posted before the fetch starts, for the liveData observer registered in
            // onViewCreated.
            viewModel!!.liveData!!.setValue(true)
            val archiveStore = viewModel!!.archiveStore!!
            // Disposes the previous store load so that only one is in flight.
            if (archiveStore.listener != null && !archiveStore.listener!!.isDisposed) archiveStore.listener!!.dispose()
            // Uses the view model's Application rather than the activity for the background task.
            val application: Application = viewModel!!.getApplication()
            val scheduled = Single.create(ChannelSetupCallback(application, 0)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            archiveStore.listener =
                scheduled.subscribe(ArchiveListConsumer(archiveStore, 0), ArchiveListConsumer(archiveStore, 1))
        }
    }

    fun addPrograms(programs: List<EpgProgram>?) {
        // Null or empty results leave the adapter and selection unchanged.
        if (programs != null && !programs.isEmpty()) {
            adapter!!.addAll(programs)
            val archiveProgramToSelect = channelActivity
            if (archiveProgramToSelect!!.hasStarted) {
                // The hasStarted case selects the programme before the current one, clamped to 0;
                // with the current programme at index 3, index 2 is selected and played from its
                // start.
                selectedPosition = adapter!!.getPosition(findCurrentProgram(programs)) - 1
                if (selectedPosition < 0) selectedPosition = 0
                channelActivity!!.onBroadcastSelected(selectedPosition)
                playArchive(true)
                channelActivity!!.hasStarted = false
            } else if (archiveProgramToSelect.isChannelLocked2) {
                // The isChannelLocked2 case moves to the programme after the current one;
                // getProgramAt returns null when that index is past the end.
                selectedPosition = adapter!!.getPosition(findCurrentProgram(programs)) + 1
                val archiveProgramToSelect2 = getProgramAt(selectedPosition)
                val adapterCount = adapter!!.count
                // With the current programme at index 4 of 5, selectedPosition becomes 5, which is
                // >= 5. It stays at the count and plays from the start without calling
                // onBroadcastSelected.
                if (selectedPosition >= adapterCount) {
                    selectedPosition = adapterCount
                    playArchive(true)
                } else if (channelActivity!!.archiveLimited && archiveProgramToSelect2 != null && DeviceUtils.nowSeconds() - 86400L > archiveProgramToSelect2.broadcastStart) {
                    selectedPosition--
                    playArchive(true)
                } else {
                    // Otherwise the next programme is selected and played from near its end.
                    channelActivity!!.onBroadcastSelected(selectedPosition)
                    playArchive(false)
                }
                channelActivity!!.isChannelLocked2 = false
            } else {
                // The plain case selects the current programme without starting playback.
                selectedPosition = adapter!!.getPosition(findCurrentProgram(programs))
                channelActivity!!.onBroadcastSelected(selectedPosition)
            }
            // The list is scrolled only when the position is valid and catch-up is enabled.
            if (selectedPosition > -1 && channelActivity!!.catchupEnabled) {
                (binding!!.listArchive as ListView).setSelection(selectedPosition)
            }
        }
    }

    fun playArchive(fromStart: Boolean) {
        if (channelActivity == null) return
        if (selectedPosition > -1) {
            // Focus is read before player setup so it can be given back to the list afterwards.
            val hasFocus = (binding!!.listArchive as ListView).hasFocus()
            channelActivity!!.also { Objects.requireNonNull(it) }.setupPlayer(1, true)
            channelActivity!!.isCastPending = false
            val currentChannel = StreamUtils.getCurrentChannel()
            val cachedFilteringType = AppSettings.cachedFilteringType
            val parentalControlActive = AppSettings.isParentalControlActive()
            // Rewind step, in the same units as the broadcast times; the stored value is read only
            // while parental control is active.
            var videoRewindStep = 60
            if (parentalControlActive) videoRewindStep = MmkvStore.defaultStore.decodeInt("VideoRewindStep", 60)
            if (!fromStart) {
                // A broadcast of 1000–1300 with a step of 60 starts at 1240. A broadcast of
                // 1000–1030 is shorter than the step, so it starts at 1000.
                if ((currentChannel.broadcastEnd - currentChannel.broadcastStart) >= videoRewindStep.toLong()) {
                    channelActivity!!.broadcastStartTime =
                        currentChannel.broadcastEnd - videoRewindStep.toLong()
                } else {
                    channelActivity!!.broadcastStartTime = currentChannel.broadcastStart
                }
            } else {
                channelActivity!!.broadcastStartTime = currentChannel.broadcastStart
            }
            // The stream URI combines the chosen start time, the broadcast end and the channel's
            // catch-up type and sources.
            val currentVideoUri = channelActivity!!.createMediaSource(
                true, StreamUtils.buildStreamUri(
                    currentChannel.catchupType,
                    channelActivity!!.broadcastStartTime,
                    currentChannel.broadcastEnd,
                    currentChannel.source,
                    currentChannel.catchupSource
                )
            )
            val player = PlayerManager.player
            if (player != null) {
                player.setMediaSource(currentVideoUri)
                PlayerManager.player.prepare()
                currentChannel.broadcastStart
                currentChannel.broadcastEnd
                // Gives focus back to the list if it had focus before playback was set up.
                if (hasFocus) (binding!!.listArchive as ListView).requestFocus()
            }
        } else if (PlayerManager.player != null) {
            // With no selection, the shared player is stopped instead of fed a source.
            PlayerManager.player.stop()
        }
    }

    fun getProgramAt(position: Int): EpgProgram? {
        // An out-of-range position is logged and returns null, which addPrograms relies on when it
        // looks one past the current programme.
        try {
            return adapter!!.getItem(position) as EpgProgram?
        } catch (e: IndexOutOfBoundsException) {
            LOGGER.log(Level.WARNING, e.message, e)
            return null
        }
    }
}
