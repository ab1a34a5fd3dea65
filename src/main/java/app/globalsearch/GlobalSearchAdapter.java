/*
 * Shows global search results in a RecyclerView, choosing each row's layout from its Channel's
 * view type: 1 is a header, 2 a channel row, anything else a broadcast row. The SearchFragment
 * creates the adapter and supplies results through setChannels, which also clears the stored focus
 * positions. Binding uses two settings captured at construction and one read on each setChannels
 * call, and attaches click, long-click and key listeners that carry the holder, position or
 * channel. The context comes from the attached RecyclerView and must be set before rows are
 * created or bound.
 */
package app.globalsearch;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.format.DateUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.apex.io.R;
import com.mbridge.msdk.config.dynamic.baseview.cusview.u2c7u2cau2b3;
import com.fenvivan.fenvivan.channel.Channel;

import java.util.ArrayList;
import java.util.List;

import app.focus.FocusState;
import app.playback.BlockManager;
import app.playback.DisplayNameStore;
import app.playback.FavouriteStore;
import app.theme.ColorResolver;
import app.util.AppSettings;
import app.util.DeviceUtils;
import app.util.StreamUtils;

public final class GlobalSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    /**
     * The fragment that owns this adapter; the listener fields below hold the same instance.
     */
    public final SearchFragment host;
    public Context context;
    /**
     * setChannels stores the given list by reference without copying it.
     */
    public List<Channel> items = new ArrayList<>();
    /**
     * Refreshed from the search-in-all-playlists setting on every setChannels call, so it changes
     * only together with the list.
     */
    public boolean showPlaylistName;
    /**
     * Read once when the adapter is constructed, as is the field below; a settings change while
     * the adapter lives is not picked up.
     */
    public final boolean parentalControlActive = AppSettings.isParentalControlActive();
    public final boolean highlightFavourites = StreamUtils.shouldShowFavouritesGroup();



    /** The search screen handles row clicks, long clicks and keys. */
    public final SearchFragment listener;
    public final SearchFragment channelsListener;
    public final SearchFragment keyListener;

    public GlobalSearchAdapter(SearchFragment searchFragment)
    {
        host = searchFragment;
        listener = searchFragment;
        channelsListener = searchFragment;
        keyListener = searchFragment;
    }

    @Override
    public int getItemCount()
    {
        return getItems().size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView)
    {
        // Kept because onCreateViewHolder and the bind methods inflate layouts and resolve colours
        // and drawables from this context.
        context = recyclerView.getContext();
    }


    /** Methods —————————————————————————————————————————————————————————————————————————————————*/

    public List<Channel> getItems() { return items != null ? items : new ArrayList<>();}

    /** View holders ————————————————————————————————————————————————————————————————————————————*/

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        final LayoutInflater inflater = LayoutInflater.from(context);

        // Types 1 and 2 share HeaderViewHolder and differ only in layout; any other type, for
        // example 0 or 3, falls through to the broadcast layout and BroadcastViewHolder.
        if (viewType == 1)
        {
            final View view = inflater.inflate(R.layout.content_global_search_list_header, parent, false);
            return new HeaderViewHolder(this, view);
        }
        else if (viewType == 2)
        {
            final View view = inflater.inflate(R.layout.content_global_search_list_channel_item, parent, false);
            return new HeaderViewHolder(this, view);
        }
        else
        {
            final View view = inflater.inflate(R.layout.content_global_search_list_item, parent, false);
            return new BroadcastViewHolder(this, view);
        }
    }

    /** Data ————————————————————————————————————————————————————————————————————————————————————*/

    public void setChannels(List<Channel> channels)
    {
        // reset the stored focus state before the list changes
        FocusState.focusedPosition = -1;
        // A new empty map replaces the old one, so positions recorded for the previous list cannot
        // point at rows of the new one.
        FocusState.positions = new SparseArray<>();

        showPlaylistName = AppSettings.isSearchInAllPlaylists();
        items = channels;
        // The whole list is swapped, so a full data-set change is signalled and nothing is diffed.
        notifyDataSetChanged();
    }


    /** View holders (model - decide how to bind these data to views) ——————————————————————————*/

    public boolean isHeader(int pos) { return getItemViewType(pos) == 1; }

    /**
     * Fills a header or channel row: divider, logo, display name, playlist name and background.
     * Each attribute is set on both branches because rows are recycled, and a value left by an
     * earlier channel would otherwise stay visible.
     */
    public void bindChannel(Channel channel, View itemView, boolean isDividerEnabled)
    {
        final TextView title = itemView.findViewById(R.id.global_search_channel_name);
        final ImageView image = itemView.findViewById(R.id.global_search_image);
        final RelativeLayout imageContainer = itemView.findViewById(R.id.global_search_image_container);
        final TextView playlistName = itemView.findViewById(R.id.global_search_playlist_name);
        final View bottomDivider = itemView.findViewById(R.id.global_search_divider_bottom);


        // show the bottom divider only when enabled
        if (isDividerEnabled) bottomDivider.setVisibility(View.VISIBLE);
        else bottomDivider.setVisibility(View.GONE);


        // load channel image, channel name, and set text color to accent color for favourite channels
        StreamUtils.loadLogo(imageContainer, image, channel.getImage());
        title.setText(DisplayNameStore.getChannelDisplayName(channel));
        // The accent colour applies only when favourite highlighting was on at construction and
        // the channel is a favourite; every other channel is reset to white.
        if (highlightFavourites && FavouriteStore.isFavourite(channel)) title.setTextColor(ColorResolver.resolveColor(context, R.attr.colorAccent, "Color not available!"));
        else title.setTextColor(Color.WHITE);


        // show playlist name if enabled
        if (showPlaylistName)
        {
            playlistName.setVisibility(View.VISIBLE);
            playlistName.setText(channel.getPlaylistName());
        }
        else playlistName.setVisibility(View.GONE);


        // set cell background based on parental control settings
        if (parentalControlActive)
        {
            // With parental control on, blocked channels get the red variant; these rows use the
            // darker drawables, while broadcast rows use the plain cell backgrounds.
            if (BlockManager.isChannelBlocked(channel, false))
                itemView.setBackground(context.getDrawable(R.drawable.cell_background_red_darker));
            else
                itemView.setBackground(context.getDrawable(R.drawable.cell_background_darker));
        }
        else itemView.setBackground(context.getDrawable(R.drawable.cell_background_darker));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos)
    {
        // Header and channel view holder ==============================================================================================================================

        if (getItemViewType(pos) == 1 || getItemViewType(pos) == 2)
        {
            HeaderViewHolder typedHolder = (HeaderViewHolder) holder;
            GlobalSearchAdapter typedAdapter = typedHolder.adapter;
            Channel channel = typedAdapter.getItems().get(pos);
            View view = typedHolder.rootView;

            // The divider argument is always false here, so the bottom divider is hidden on every
            // header and channel row.
            typedAdapter.bindChannel(channel, view, false);

            // Only type 2 rows get click and key listeners; holders are reused only within one
            // view type, so a header never carries a listener from a channel row.
            if (channel.getViewType() == 2)
            {
                view.setOnClickListener(new u2c7u2cau2b3(1, typedHolder, channel));
                view.setOnKeyListener(new ViewKeyListener(typedHolder, pos, 0));

                if (channel.getItemType() == 2 || channel.getItemType() == 1)
                    view.setOnLongClickListener(new ChannelLongClickListener(0, typedHolder, channel));
            }
        }


        // Broadcast view holder =======================================================================================================================================

        else
        {
            BroadcastViewHolder typedHolder = (BroadcastViewHolder) holder;
            GlobalSearchAdapter typedAdapter = typedHolder.adapter;
            Channel channel = typedAdapter.getItems().get(pos);
            View view = typedHolder.rootView;


            // broadcast title
            TextView broadcastTitle = typedHolder.titleView;
            // An empty broadcast name shows the not-available text in a dimmer theme colour
            // instead of a blank title.
            if (channel.getBroadcastName().isEmpty())
            {
                broadcastTitle.setTextColor(ColorResolver.resolveColor(typedAdapter.context, R.attr.colorWhite80NoAlpha, "Color not available!"));
                broadcastTitle.setText(R.string.epg_not_available);
            }
            else
            {
                broadcastTitle.setTextColor(Color.WHITE);
                broadcastTitle.setText(channel.getBroadcastName());
            }


            // broadcast time
            TextView broadcastTime = typedHolder.timeView;

            // Start and end are passed to the formatters as stored; the isToday check below
            // multiplies the end by 1000, so these values are in seconds.
            String startTime = DeviceUtils.formatTime(typedAdapter.context, channel.getBroadcastStart());
            String endTime = DeviceUtils.formatTime(typedAdapter.context, channel.getBroadcastEnd());
            String broadcastDay = DeviceUtils.formatDay(channel.getBroadcastStart());


            // broadcast status
            View broadcastStatus = typedHolder.statusView;
            // The strip is made visible on every bind before it is coloured; the passed-end check
            // runs first, so a finished broadcast is orange even before the running check is
            // tried.
            broadcastStatus.setVisibility(View.VISIBLE);

            // status colour: orange, green while the broadcast is running, or none
            if (StreamUtils.hasPassed(channel.getBroadcastEnd()))
                broadcastStatus.setBackgroundColor(ColorResolver.resolveColor(typedAdapter.context, R.attr.colorOrange, "Color not available!"));
            else if (StreamUtils.isWithinTimeRange(channel.getBroadcastStart(), channel.getBroadcastEnd()))
                broadcastStatus.setBackgroundColor(ColorResolver.resolveColor(typedAdapter.context, R.attr.colorGreen, "Color not available!"));
            else broadcastStatus.setBackgroundColor(Color.TRANSPARENT);


            // broadcast time
            if (StreamUtils.isWithinTimeRange(channel.getBroadcastStart(), channel.getBroadcastEnd()))
            {
                String status;
                // For a running broadcast, catch-up days above zero give the recording label,
                // otherwise the now label; for example catch-up 3 yields the recording label, then
                // " / ", then the start and end times.
                if (channel.getCatchupDays() > 0)
                    status = typedAdapter.context.getResources().getString(R.string.translation_recording);
                else
                    status = typedAdapter.context.getResources().getString(R.string.translation_now);

                // The non-breaking spaces around the full-width dash keep the time range from
                // wrapping across lines.
                SpannableString time = new SpannableString(status + " / " + startTime + "\u00a0－\u00a0" + endTime);
                broadcastTime.setText(time);
            }
            else if (DateUtils.isToday(channel.getBroadcastEnd() * 1000L))
            {
                // Reached for broadcasts that are not running and whose end falls on the current
                // day, such as one that ended this morning; end seconds times 1000 gives the
                // milliseconds DateUtils.isToday expects.
                String prefix = typedAdapter.context.getResources().getString(R.string.translation_today);
                SpannableString time = new SpannableString(prefix + " / " + startTime + "\u00a0－\u00a0" + endTime);
                broadcastTime.setText(time);
            }
            else
            {
                // Broadcasts ending on another day show the formatted day of their start instead.
                SpannableString time = new SpannableString(broadcastDay + " / " + startTime + "\u00a0－\u00a0" + endTime);
                broadcastTime.setText(time);
            }


            // cell background
            if (typedAdapter.parentalControlActive)
            {
                // The same blocked check as in bindChannel, but with the plain and red cell
                // drawables used by broadcast rows.
                if (BlockManager.isChannelBlocked(channel, false))
                    view.setBackground(typedAdapter.context.getDrawable(R.drawable.cell_background_red));
                else
                    view.setBackground(typedAdapter.context.getDrawable(R.drawable.cell_background));
            }
            else view.setBackground(typedAdapter.context.getDrawable(R.drawable.cell_background));


            // The click listener gets tag 2 here and 1 on channel rows, and the key listener 1
            // here and 0 there, so the shared listener classes can tell broadcast rows from
            // channel rows.
            view.setOnClickListener(new u2c7u2cau2b3(2, typedHolder, channel));
            view.setOnLongClickListener(new ChannelLongClickListener(1, typedHolder, channel));
            // The key listener captures pos at bind time; setChannels triggers a full rebind, so
            // the captured position follows the new list.
            view.setOnKeyListener(new ViewKeyListener(typedHolder, pos, 1));
        }
    }

    @Override
    public int getItemViewType(int position)
    {
        // Reads the same list as getItemCount, so when items is null the count is 0 and this
        // lookup is never reached.
        return getItems().get(position).getViewType();
    }
}
