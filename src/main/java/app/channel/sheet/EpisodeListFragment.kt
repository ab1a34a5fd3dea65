package app.channel.sheet

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView

import androidx.appcompat.app.u2beu2e1u2c0
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider

import app.bridge.ChannelDao
import app.bridge.ComponentHolder
import app.coroutines.Jobs
import app.ui.guide.ChannelGestureListener
import app.util.AppGlobals.DeviceUtils
import app.util.AppGlobals.StreamUtils

import com.fenvivan.fenvivan.channel.Channel
import com.fenvivan.fenvivan.channelDetails.ChannelDetailsActivity
import com.fenvivan.fenvivan.channelList.ChannelListActivity
import com.fenvivan.fenvivan.groups.Group

class EpisodeListFragment : RefreshFragment() {
    var _binding: ComponentHolder? = null
    // This property is only valid between onCreateView and onDestroyView.
    private val binding get() = _binding!!

    val handler = Handler(Looper.getMainLooper())

    var containerId = 0

    var viewModel: EpisodeViewModel? = null
    lateinit var group: Group
    lateinit var channel: Channel
    var adapter: SeasonListAdapter? = null

    var pendingOpen: Boolean = false

    var isFirstView = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ComponentHolder.inflateSeries(inflater, container)
        return binding.container
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter?.clear()
        // Cancel a still running load job
        viewModel?.repository?.pendingJob?.takeIf { !it.isDone() }?.let { Jobs.cancel(it) }
        _binding = null
    }

    /**
     * Registered in onStart and unregistered in onStop, so playlist updates arrive only while the
     * fragment is started.
     */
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

        // This runs only when isFirstView was set before the view was built. It is reset below, so
        // a recreated view skips it.
        if (isFirstView) {
            val activity = activity
            if (activity != null && !activity.isFinishing && activity is ChannelListActivity) {
                if (pendingOpen) {
                    pendingOpen = false
                    openEpisodeFragment(channel, group)
                } else {
                    StreamUtils.currentChannel = channel
                }
            }
        }

        val viewModel = ViewModelProvider(this)[EpisodeViewModel::class.java]
        this.viewModel = viewModel

        viewModel.seasons?.observe(viewLifecycleOwner) { seasons ->
            adapter?.run {
                // A null list empties the adapter. Otherwise the adapter gets its own copy rather
                // than the LiveData list.
                items = seasons?.let { ArrayList(it) } ?: ArrayList()
                notifyDataSetChanged()
            }
        }

        viewModel.loading?.observe(viewLifecycleOwner) { isLoading ->
            binding.secondary.visibility = if (isLoading == true) View.VISIBLE else View.GONE
        }

        // The observers above use adapter?, and LiveData delivers only once the view lifecycle is
        // started, by which point this adapter is set.
        this.adapter = SeasonListAdapter(context, 0).apply {
            items = ArrayList()
        }

        binding.quaternary.adapter = this.adapter

        this.loadEpisodes()

        binding.quaternary.onItemClickListener = AdapterView.OnItemClickListener { parentView: AdapterView<*>, view: View, position: Int, id: Long ->
            if (parentView.adapter === this.adapter) {
                val item = this.adapter!!.getItem(position)
                if (item?.episodes?.isNotEmpty() == true) {
                    this.openEpisodeFragment(item.episodes!![0], group)
                }
            } else {
                val item = parentView.adapter.getItem(position)
                if (item is Channel) {
                    this.openEpisodeFragment(item, group)
                }
            }
        }

        binding.quaternary.onItemLongClickListener = AdapterView.OnItemLongClickListener { parent: AdapterView<*>, _: View, position: Int, _: Long ->
            (parent.adapter.getItem(position) as? Channel)?.let { channel ->
                EditFavouriteChannelSearchDialog(
                    activity!!,
                    channel,
                    ChannelDao.getChannelGroupName(channel),
                    group
                ).openDialog()
                // Both paths return false, leaving the long click unconsumed.
                return@OnItemLongClickListener false
            }
            return@OnItemLongClickListener false
        }

        // Detect Swipe gestures
        if (activity is ChannelDetailsActivity) {
            val channelDetailsActivity = activity as ChannelDetailsActivity?

            val detector = GestureDetector(
                channelDetailsActivity,
                ChannelGestureListener(channelDetailsActivity, 2)
            )

            // One detector serves both the list and the loading view, so swipes work over either.
            binding.quaternary.setOnTouchListener { _, event -> detector.onTouchEvent(event) }
            binding.secondary.setOnTouchListener { _, event -> detector.onTouchEvent(event) }
        }

        isFirstView = false
    }

    val updateRunnable = Runnable {
        adapter?.notifyDataSetChanged()
    }

    private fun loadEpisodes() {
        viewModel?.run {
            if (StreamUtils.isFavouritePlaylist(StreamUtils.getDefaultPlaylist())) {
                loading?.ˏʽˀ(true)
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
            // The episode id is cleared on both the tapped channel and this fragment's channel,
            // but only when hosted by a ChannelListActivity that is not finishing.
            channel.xcSeriesEpisodeId = ""
            this.channel.xcSeriesEpisodeId = channel.xcSeriesEpisodeId
        }

        val episodesFragment = XcSeriesEpisodesFragment().apply {
            this.initialize(
                channel,
                group,
                false
            )
        }

        val fragmentManager = parentFragmentManager
        // The replace is added to the back stack, so Back returns to this list. containerId must
        // be set before this call because it defaults to 0.
        fragmentManager.commit {
            replace(containerId, episodesFragment, "fragment-episode")
            addToBackStack(null)
        }
    }
}
