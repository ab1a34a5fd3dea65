/*
 * Lists the episodes of one season of a series channel and plays whichever one the user picks.
 * setup must run before the view is created, because onViewCreated hands the stored channel to
 * EpisodeViewModel.loadEpisodes and wires the list's clicks, long presses and gestures.
 * playEpisode builds a per-episode copy of the channel with current and next labels. From a
 * ChannelListActivity it opens the details screen; inside ChannelDetailsActivity it plays in
 * place, loading another playlist first when needed. switchSeason changes the shared channel's
 * season in place and reloads through the same view model.
 */
package app.channel.sheet

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import app.ui2.RefreshFragment
import app.bridge.ComponentHolder
import app.bridge.PlaylistSwitchObserver
import app.ui.guide.ChannelGestureListener
import app.ui.guide.ChannelItemLongClickListener
import app.util.DeviceUtils
import app.util.PlayerManager
import app.util.StreamUtils
import com.apex.io.R
import com.fenvivan.fenvivan.channel.Channel
import com.fenvivan.fenvivan.channelDetails.ChannelDetailsActivity
import com.fenvivan.fenvivan.channelList.ChannelListActivity
import com.fenvivan.fenvivan.database.PlaylistDatabase
import com.fenvivan.fenvivan.groups.Group
import com.fenvivan.fenvivan.m3u.SeriesEpisode

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.ArrayList
import java.util.logging.Level
import java.util.logging.Logger

class XcSeriesEpisodesFragment : RefreshFragment() {
    @JvmField
    var binding: ComponentHolder? = null
    @JvmField
    var adapter: EpisodeAdapter? = null
    @JvmField
    var viewModel: EpisodeViewModel? = null
    @JvmField
    var channel: Channel? = null
    @JvmField
    var group: Group? = null
    @JvmField
    var isInDetailsScreen = false
    /**
     * Set by setup when the channel's season value is -100; it makes fullscreen playback check
     * whether the episode's playlist differs from the current one.
     */
    var isFromOtherPlaylist = false
    @JvmField
    var isSpecialSeason = false
    @JvmField
    var seasons: ArrayList<Int>? = ArrayList()
    /**
     * True from setup until the end of the next onViewCreated, so only the first view after setup
     * publishes the channel to StreamUtils.
     */
    var needsReload = false
    val subs = CompositeDisposable()
    @JvmField
    val handler = Handler(Looper.getMainLooper())
    @JvmField
    val disableRecents = LoadingRevealTask(this, 0)
    @JvmField
    val disableRecentsPlaylist = LoadingRevealTask(this, 1)
    /**
     * Separate main-thread handler for the task posted 500 ms before a playlist switch;
     * onDestroyView removes it so it cannot run once the view is gone.
     */
    @JvmField
    val recentsHandler = Handler(Looper.getMainLooper())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ComponentHolder.inflateSeries(inflater, container)
        this.binding = binding
        return binding.primary as View
    }

    /**
     * Removes both delayed tasks and disposes the repository's pending job and this fragment's
     * subscriptions. It clears the details activity's back-reference only when this fragment set
     * it, then drops the view holder.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        handler.removeCallbacks(disableRecents)
        recentsHandler.removeCallbacks(disableRecentsPlaylist)
        adapter?.clear()
        viewModel?.repository?.pendingJob?.takeIf { !it.isDisposed }?.dispose()
        if (!subs.isDisposed) subs.dispose()
        if (isInDetailsScreen) {
            (activity?.takeIf { !it.isFinishing && it is ChannelDetailsActivity } as? ChannelDetailsActivity)?.channelGridHolder = null
        }
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = activity?.takeIf { !it.isFinishing }
        if (activity is ChannelListActivity && needsReload) {
            StreamUtils.currentChannel = channel
        }
        if (isInDetailsScreen) {
            (activity as? ChannelDetailsActivity)?.channelGridHolder = this
        }
        viewModel = ViewModelProvider(this)[EpisodeViewModel::class.java]
        // Both observers are bound to the view lifecycle, so they stop when the view is destroyed,
        // even though the fragment may live on.
        viewModel?.getRepository()?.observe(this.viewLifecycleOwner, SeasonLoadObserver(this, 0))
        viewModel?.getLoading()?.observe(this.viewLifecycleOwner, SeasonLoadObserver(this, 1))
        adapter = EpisodeAdapter(context, 0).apply {
            items = ArrayList()
            seriesName = ""
        }
        (binding?.quaternary as ListView?)?.adapter = adapter
        // The adapter must exist before loading starts, because loaded episodes are pushed into
        // it.
        viewModel?.loadEpisodes(channel)
        (binding?.quaternary as ListView?)?.setOnItemClickListener { _, _, position, _ -> playEpisode(position) }
        // A long press opens the episode's sheet, or in the player screen toggles its watched state.
        (binding?.quaternary as ListView?)?.onItemLongClickListener = ChannelItemLongClickListener(this, 2)
        // The gesture detector only sees touches here; each listener returns false, so the list
        // still scrolls and handles item clicks normally.
        if (activity is ChannelDetailsActivity) {
            activity.takeIf { !it.isFinishing }?.let { act ->
                val detector = GestureDetector(act, ChannelGestureListener(act, 1))
                (binding?.quaternary as View?)?.setOnTouchListener { _, motionEvent ->
                    detector.onTouchEvent(motionEvent)
                    return@setOnTouchListener false
                }
                (binding?.secondary as View?)?.setOnTouchListener { v, motionEvent ->
                    detector.onTouchEvent(motionEvent)
                    v.performClick()
                    return@setOnTouchListener false
                }
            }
        }
        // Cleared last, after the channel has been published, so a later view recreation without a
        // new setup does not publish again.
        needsReload = false
    }

    private val xdProvider = Observer<ArrayList<Int>> { n ->
        n ?: return@Observer
        seasons = n
    }

    /**
     * Replaces the adapter contents with the loaded episodes and scrolls to the active one; a null
     * list leaves the adapter empty.
     */
    private val dataObserver = Observer<ArrayList<SeriesEpisode>> { n ->
        val adapter2 = adapter ?: return@Observer
        adapter2.clear()
        adapter2.addAll(n ?: return@Observer)
        (binding?.quaternary as ListView?)?.setSelection(findSelectedPosition())
    }

    /**
     * Must be called before the view is created; it stores the series channel and derives both
     * season flags from its season value (-100 or -102).
     */
    fun setup(ch: Channel, grp: Group?, isDetails: Boolean) {
        channel = ch
        group = grp
        isInDetailsScreen = isDetails
        isFromOtherPlaylist = ch.xcSeriesSeason == -100
        isSpecialSeason = channel!!.xcSeriesSeason == -102
        needsReload = true
    }

    /**
     * Returns false when the activity is gone or n is outside the list; index errors are logged,
     * not thrown. The next label comes from item n + 1, so the last episode gets the no_data
     * string.
     */
    fun playEpisode(n: Int): Boolean {
        val act = activity
        val current: SeriesEpisode? = try { adapter!!.items.orEmpty()[n] } catch (e: IndexOutOfBoundsException) { logger.log(Level.WARNING, e.message, e); null }
        if (act == null || act.isFinishing || current == null) return false
        val next: SeriesEpisode? = try { adapter!!.items.orEmpty()[n + 1] } catch (e: IndexOutOfBoundsException) { logger.log(Level.WARNING, e.message, e); null }

        var nextLabel: String = if (next != null) {
            var x = getString(R.string.item_xc_series_episode, next.episodeNumber.toString())
            if (DeviceUtils.nullToEmpty(next.name).isNotEmpty()) {
                // Strips the series name and SxxExx markers to leave the episode title, e.g. "Show
                // - S01E02 - Pilot" with channel "Show" becomes " - S01E02 - Pilot", then "
                // Pilot", trimmed to "Pilot".
                val eSub = next.name
                        .replace(channel!!.name, "")
                        .replace(Regex("-\\sS\\d+E\\d+\\s-"), "")
                        .replace(Regex("S\\d+\\sE\\d+"), "")
                        .replace(Regex("S\\d+E\\d+"), "").trim()
                // The title is appended in parentheses only if something remains and it differs
                // from the formatted episode label.
                if (eSub.isNotEmpty() && x != eSub) x = x + " (" + eSub + ")"
            }
            x
        } else getString(R.string.no_data)

        var label = getString(R.string.item_xc_series_episode, current.episodeNumber.toString())
        if (DeviceUtils.nullToEmpty(current.name).isNotEmpty()) {
            val eSub = current.name
                    .replace(channel!!.name, "")
                    .replace(Regex("-\\sS\\d+E\\d+\\s-"), "")
                    .replace(Regex("S\\d+\\sE\\d+"), "")
                    .replace(Regex("S\\d+E\\d+"), "").trim()
            if (eSub.isNotEmpty() && label != eSub) label = label + " (" + eSub + ")"
        }

        // Builds a copy so the fragment's series channel keeps its own source and labels; the
        // source joins the series id and the episode source with a fixed marker.
        val ch = channel!!.toBuilder().build().apply {
                source = channel!!.xcSeriesId.toString() + "%!{amen}!%" + current.source
                broadcastName = label
                broadcastNextName = nextLabel
                xcSeriesSeason = current.season
                xcSeriesEpisodeNumber = current.episodeNumber
                xcSeriesEpisodeId = DeviceUtils.nullToEmpty(current.id)
        }

        when (act) {
            is ChannelListActivity -> {
                StreamUtils.currentChannel = ch
                startActivity(Intent(context, ChannelDetailsActivity::class.java))
            }
            is ChannelDetailsActivity -> {
                if (act.isFullscreen) {
                    val current = StreamUtils.currentPlaylist().id
                    val playing = ch.playlistId
                    if (isFromOtherPlaylist && current != playing) {
                        // Only this branch waits for a playlist lookup: the playlist is read on
                        // the IO scheduler, and PlaylistSwitchObserver receives it on the main
                        // thread with the built channel.
                        recentsHandler.postDelayed(disableRecentsPlaylist, 500)
                        // Load the episode's playlist in the background, then switch to it on the main thread
                        Single.fromCallable { PlaylistDatabase.getInstance(context).playlistDao().getById(playing) }
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(PlaylistSwitchObserver(this, act, ch))
                    } else {
                        act.playChannel(ch, group, false, false)
                        act.setControlsVisibility(0.0f, PlayerManager.getInfoPanelTimeout(), false)
                    }
                } else {
                    (binding?.quaternary as ListView?)?.smoothScrollToPositionFromTop(n, 0)
                    act.playChannel(ch, group, false, false)
                }
            }
        }
        return true
    }

    /**
     * Tries an exact source match with the stream now playing, then the first item flagged
     * isScrollToThisPosition. Both loops are skipped when the current stream has an empty source,
     * and 0 is returned when neither matches.
     */
    fun findSelectedPosition(): Int {
        if (!isInDetailsScreen) (binding?.quaternary as View?)?.requestFocus()

        val activeEpisodeSource = StreamUtils.currentStream().source
        // Look for actual match
        adapter!!.items.orEmpty().forEachIndexed { index, it -> if (activeEpisodeSource.isNotEmpty() && DeviceUtils.nullToEmpty(it.source) == activeEpisodeSource) return index }
        // Default position, using preset
        adapter!!.items.orEmpty().forEachIndexed { index, it -> if (activeEpisodeSource.isNotEmpty() && it.isScrollToThisPosition) return index }

        return 0
    }

    /**
     * Moves the channel's season one step through seasons with wraparound, e.g. with [1, 2, 3]
     * next from 3 gives 1 and previous from 1 gives 3. If the current season is not in the list it
     * stays unchanged, but the episodes are still cleared and reloaded.
     */
    fun switchSeason(isNext: Boolean) {
        val modelId = viewModel ?: return
        val channelId = channel ?: return
        val seasonsId = seasons ?: return

        for (i in seasonsId.indices) if (seasonsId[i] == channelId.xcSeriesSeason) {
            when {
                isNext -> {
                    when (i) {
                        seasonsId.size - 1 -> channelId.xcSeriesSeason = seasonsId[0]
                        else -> channelId.xcSeriesSeason = seasonsId[i + 1]
                    }
                }
                else -> {
                    when (i) {
                        0 -> channelId.xcSeriesSeason = seasonsId[seasonsId.size - 1]
                        else -> channelId.xcSeriesSeason = seasonsId[i - 1]
                    }
                }
            }
            break
        }

        adapter?.clear()
        // The shared channel object is changed in place, so later episode copies carry the new
        // season until loadEpisodes refills the list.
        modelId.loadEpisodes(channelId)
    }

    companion object {
        @JvmField
        val logger: Logger = Logger.getLogger(XcSeriesEpisodesFragment::class.java.name)
    }
}
