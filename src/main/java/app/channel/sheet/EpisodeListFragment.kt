/*
 * Shows the seasons of a series channel in a list and opens an XcSeriesEpisodesFragment when one
 * is picked. The view is inflated in onCreateView, then wired in onViewCreated: view model
 * observers, the adapter, the click and long-press listeners and the swipe gestures. onDestroyView
 * releases it and disposes any running load job. Between onStart and onStop a receiver listens for
 * "playlist_update_action". group and channel are lateinit, so they must be set before the view is
 * created, because loading and clicks read them.
 */
package app.channel.sheet

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ListView

import androidx.appcompat.app.u2beu2e1u2c0
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider

import app.bridge.ComponentHolder
import app.ui.guide.ChannelGestureListener
import app.ui.guide.ChannelItemLongClickListener
import app.ui2.RefreshFragment
import app.util.DeviceUtils
import app.util.StreamUtils

import com.fenvivan.fenvivan.channel.Channel
import com.fenvivan.fenvivan.channelDetails.ChannelDetailsActivity
import com.fenvivan.fenvivan.channelList.ChannelListActivity
import com.fenvivan.fenvivan.groups.Group
import com.fenvivan.fenvivan.m3u.SeriesEpisode

class EpisodeListFragment : RefreshFragment() {
    @JvmField
    var _binding: ComponentHolder? = null
    // This property is only valid between onCreateView and onDestroyView.
    private val binding get() = _binding!!

    @JvmField
    val handler = Handler(Looper.getMainLooper())

    var containerId = 0

    @JvmField
    var viewModel: EpisodeViewModel? = null
    lateinit var group: Group
    lateinit var channel: Channel
    @JvmField
    var adapter: SeasonListAdapter? = null

    /**
     * When this and isFirstView are both true, the first onViewCreated inside a
     * ChannelListActivity opens the episode fragment at once; it is cleared first so it fires only
     * one time.
     */
    var pendingOpen: Boolean = false

    /**
     * Reset to false at the end of onViewCreated, so a view recreated on return from the back
     * stack skips the first-view handling.
     */
    var isFirstView = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ComponentHolder.inflateSeries(inflater, container)
        return binding.primary as View
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter?.clear()
        // Cancel a still running load job
        viewModel?.repository?.pendingJob?.takeIf { !it.isDisposed }?.dispose()
        _binding = null
    }

    val playlistUpdateReceiver = u2beu2e1u2c0(this, 26)

    override fun onStart() {
        super.onStart()
        DeviceUtils.registerReceiver(context, playlistUpdateReceiver, "playlist_update_action")
    }

    override fun onStop() {
        super.onStop()
        DeviceUtils.unregisterReceiver(context, playlistUpdateReceiver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (isFirstView) {
            val activity = activity
            if (activity != null && !activity.isFinishing && activity is ChannelListActivity) {
                if (pendingOpen) {
                    pendingOpen = false
                    openEpisodeFragment(channel, group)
                } else {
                    // Without a pending open, the channel is only recorded as the current one.
                    StreamUtils.currentChannel = channel
                }
            }
        }

        // Scoped to the fragment rather than the view, so a recreated view gets the same view
        // model and reattaches observers to viewLifecycleOwner.
        val viewModel = ViewModelProvider(this)[EpisodeViewModel::class.java]
        this.viewModel = viewModel

        viewModel.getRepository().observe(viewLifecycleOwner, EpisodeObserver(this, 0))

        viewModel.getLoading().observe(viewLifecycleOwner, EpisodeObserver(this, 1))

        // Starts with an empty list before loadEpisodes runs, so the observers have an adapter to
        // fill.
        this.adapter = SeasonListAdapter(context, 0).apply {
            items = ArrayList()
        }

        (binding.quaternary as ListView).adapter = this.adapter

        this.loadEpisodes()

        (binding.quaternary as ListView).onItemClickListener = AdapterView.OnItemClickListener { parentView: AdapterView<*>, view: View, position: Int, id: Long ->
            if (parentView.adapter === this.adapter) {
                // The season of the first episode, on a copy of the series channel
                val item = this.adapter!!.getItem(position) as Set<SeriesEpisode>?
                if (item?.isNotEmpty() == true) {
                    // For a season whose first episode has season 2, a channel built from
                    // channel's builder with xcSeriesSeason 2 is opened; an empty or null set
                    // opens nothing.
                    this.openEpisodeFragment(channel.toBuilder().build().apply { xcSeriesSeason = item.first().season }, group)
                }
            } else {
                // Items from any other adapter are opened directly only when they are a Channel;
                // any other item is ignored.
                val item = parentView.adapter.getItem(position)
                if (item is Channel) {
                    this.openEpisodeFragment(item, group)
                }
            }
        }

        // A long press opens the actions of the season
        (binding.quaternary as ListView).onItemLongClickListener = ChannelItemLongClickListener(this, 3)

        // Detect Swipe gestures
        if (activity is ChannelDetailsActivity) {
            // The list and the secondary view feed one shared detector, so a swipe on either
            // reaches the same gesture listener.
            val channelDetailsActivity = activity as ChannelDetailsActivity?

            val detector = GestureDetector(
                channelDetailsActivity,
                ChannelGestureListener(channelDetailsActivity, 2)
            )

            (binding.quaternary as View).setOnTouchListener { _, event -> detector.onTouchEvent(event) }
            (binding.secondary as View).setOnTouchListener { _, event -> detector.onTouchEvent(event) }
        }

        isFirstView = false
    }

    /**
     * Reads the nullable _binding, so running after onDestroyView does nothing.
     */
    @JvmField
    val updateRunnable = Runnable {
        (_binding?.tertiary as View?)?.visibility = View.VISIBLE
    }

    fun loadEpisodes() {
        viewModel?.run {
            // While the default playlist is updating, only the loading flag is set and no load is
            // started.
            if (StreamUtils.isPlaylistUpdating(StreamUtils.getDefaultPlaylist())) {
                loading?.setValue(true)
            } else {
                loadEpisodes(channel)
            }
        }
    }

    fun openEpisodeFragment(
        channel: Channel,
        group: Group
    ) {
        (activity as? ChannelListActivity)?.takeUnless { it.isFinishing }?.let {
            // Only in a ChannelListActivity that is not finishing, the episode id is cleared on
            // both the passed channel and this fragment's channel.
            channel.xcSeriesEpisodeId = ""
            this.channel.xcSeriesEpisodeId = channel.xcSeriesEpisodeId
        }

        val episodesFragment = XcSeriesEpisodesFragment().apply {
            this.setup(
                channel,
                group,
                false
            )
        }

        val fragmentManager = parentFragmentManager
        fragmentManager.commit {
            // Replaces the fragment in containerId and adds the transaction to the back stack, so
            // Back returns here with a recreated view.
            replace(containerId, episodesFragment, "fragment-episode")
            addToBackStack(null)
        }
    }
}
