/*
 * A RecyclerView adapter that shows a list of channels and fills each row with its title, title
 * color, subtitle or star rating, background state and catch-up badge. After the row is drawn,
 * each bind also starts a background load: it waits for delayMillis, then hands its result to a
 * ChannelUpdateConsumer on the main thread. All of these subscriptions are kept in one
 * CompositeDisposable, which clearLoader or disposeLoader cancels. updateChannels replaces the
 * list through a DiffUtil diff, and onItemMove reorders that same list in place for drag gestures.
 */
package app.channel.build;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.apex.io.R;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import com.fenvivan.fenvivan.channel.Channel;
import com.fenvivan.fenvivan.channelDetails.ChannelDetailsActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

import app.util.AppSettings;
import app.util.DeviceUtils;
import app.util.StreamUtils;

import app.channel.list.ChannelListController;
import app.globalsearch.ChannelLongClickListener;
import app.json.model.ModelAdapter;
import app.navigation.PlaylistKeyListener;
import app.playback.BlockManager;
import app.playback.FavouriteStore;
import app.theme.ColorResolver;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import touch.ItemMoveListener;

public final class ChannelListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemMoveListener
{
    public static final Logger logger = Logger.getLogger(ChannelListAdapter.class.getName());

    public final Activity activity;

    public final String category;
    /**
     * These four flags come from settings once, when the adapter is built, so a change to a
     * setting only shows up in a new adapter.
     */
    public final boolean highlightEnabled = AppSettings.isParentalControlActive();
    public final boolean showChannelNumber = StreamUtils.hasNoXcLogin();
    public final boolean favoritesEnabled = AppSettings.isFavouritesFromAllPlaylists();
    public final boolean highlightAccent = StreamUtils.shouldShowFavouritesGroup();

    public final Object clickHandler;
    public final Object longClickHandler;
    public final Animation blinkAnimation;

    public final boolean showFlags;
    public final boolean showProgress;
    public final boolean showLogo;

    /**
     * Replaced by updateChannels and changed in place by onItemMove, so any list passed in must
     * support remove and add at an index.
     */
    public List<Channel> channels = new ArrayList<>();
    public final CompositeDisposable loader = new CompositeDisposable();
    /**
     * One intent object is reused for every broadcast.
     */
    public final Intent channelLoadedIntent = new Intent("channel_item_loaded_action");
    public boolean isUpdating;
    /**
     * Wait before each row's background load starts; it is zero unless something else sets it.
     */
    public int delayMillis;

    public ChannelListAdapter(final Activity activity, final String category,
                              final ChannelActionCallback clickListener,
                              final ChannelListController longClickListener)
    {
        this.activity = activity;
        this.category = category;
        clickHandler = clickListener;
        longClickHandler = longClickListener;
        blinkAnimation = AnimationUtils.loadAnimation(activity, R.anim.animation_blink);
        isUpdating = false;
        showFlags = AppSettings.isFlagsShown(activity);
        showProgress = AppSettings.isProgressShown(activity);
        showLogo = AppSettings.isLogoShown(activity);
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position)
    {
        // The cast holds because onCreateViewHolder only creates ChannelViewHolder instances.
        final ChannelViewHolder holder = (ChannelViewHolder) viewHolder;
        final ChannelListAdapter adapter = holder.owner;
        final Channel channel = adapter.getChannels().get(position);
        final ImageView archive = holder.archiveBadge;
        final View ratingLayout = holder.ratingLayout;
        final TextView nameView = holder.nameView;
        final TextView translationName = holder.translationName;
        final Channel viewingChannel = StreamUtils.getCurrentChannel();
        // The progress view is hidden now and the holder's runnable is posted 500 ms later on it;
        // the loader container is made visible for the coming background load.
        holder.loaderProgress.setVisibility(View.INVISIBLE);
        holder.loaderProgress.postDelayed(holder.hideRunnable, 500);
        holder.loaderContainer.setVisibility(View.VISIBLE);
        holder.itemView.setFocusable(true);
        holder.itemView.setClickable(true);

        // load title
        String channelName = StreamUtils.getNumberedChannelName(channel, adapter.category,
                adapter.showFlags, adapter.showProgress, adapter.showLogo, adapter.showChannelNumber, true);
        // In the favourites category the playlist name is added and colored. For example, "News"
        // with playlist "Home" gives "News (Home)". lastIndexOf("Home") is 6, minus 1 is 5, so the
        // span covers "(Home)" from index 5 to length 11. Using lastIndexOf keeps the span on the
        // suffix even if the channel name contains the playlist name.
        if (adapter.favoritesEnabled && adapter.category.equals("televizo-fav"))
        {
            final String titleWithPlaylist = channelName.concat(" (").concat(channel.getPlaylistName().concat(")"));
            nameView.setText(DeviceUtils.applyColorSpan(titleWithPlaylist, titleWithPlaylist.lastIndexOf(channel.getPlaylistName()) - 1,
                    titleWithPlaylist.length(), ColorResolver.resolveColor(holder.itemView.getContext(), R.attr.colorWhite50, "Color not available!")));
        }
        else
            nameView.setText(channelName);
        nameView.requestLayout();

        // load name color
        if (adapter.category.equals("televizo-fav"))
            nameView.setTextColor(Color.WHITE);
        else if (adapter.highlightAccent && FavouriteStore.isFavourite(channel))
            nameView.setTextColor(ColorResolver.resolveColor(holder.itemView.getContext(), R.attr.colorAccent, "Color not available!"));
        else
            nameView.setTextColor(Color.WHITE);

        // load translation name and rating
        if (channel.getItemType() == 0)
        {
            translationName.setVisibility(View.VISIBLE);
            ratingLayout.setVisibility(View.INVISIBLE);

            final String broadcastName = channel.getBroadcastName();
            if (!broadcastName.isEmpty())
                translationName.setText(broadcastName);
            else
                translationName.setText(R.string.epg_not_available);
        }
        else
        {
            final String rating = channel.getXcRating();
            if (rating.isEmpty())
            {
                translationName.setVisibility(View.VISIBLE);
                ratingLayout.setVisibility(View.INVISIBLE);
                translationName.setText(R.string.no_data);
                translationName.setTextColor(ColorResolver.resolveColor(holder.itemView.getContext(), R.attr.colorWhite80NoAlpha, "Color not available!"));
            }
            else
            {
                translationName.setVisibility(View.INVISIBLE);
                ratingLayout.setVisibility(View.VISIBLE);
                StreamUtils.setRatingStars(holder.itemView.getContext(), channel.getXcRating5Based(), holder.ratingImage1, holder.ratingImage2, holder.ratingImage3, holder.ratingImage4, holder.ratingImage5);
                // Because rating is a String, the char operands join as text, so "7.5" shows as
                // "(7.5)".
                holder.ratingText.setText('(' + rating + ')');
            }
        }

        holder.progressView.setVisibility(View.INVISIBLE);

        // indicate currently playing channel
        if (adapter.activity instanceof ChannelDetailsActivity && viewingChannel.getName().equals(channel.getName()) &&
                (!viewingChannel.getSource().isEmpty() && viewingChannel.getSource().equals(channel.getSource()) ||
                        viewingChannel.getXcSeriesId() > 0 && viewingChannel.getXcSeriesId() == channel.getXcSeriesId()))
            holder.itemView.setBackground(holder.itemView.getContext().getDrawable(R.drawable.cell_background_playing));

            // indicate currently blocked channel
        else if (adapter.highlightEnabled)
        {
            final boolean isBlocked = BlockManager.isChannelBlocked(channel, false);
            if (isBlocked)
                holder.itemView.setBackground(holder.itemView.getContext().getDrawable(R.drawable.cell_background_red));
            else
                holder.itemView.setBackground(holder.itemView.getContext().getDrawable(R.drawable.cell_background));
        }

            // return to defaults
        else
            holder.itemView.setBackground(holder.itemView.getContext().getDrawable(R.drawable.cell_background));

        // indicate channels which support a catch up
        if (channel.getCatchupDays() > 0)
            archive.setVisibility(View.VISIBLE);
        else
            archive.setVisibility(View.INVISIBLE);

        // Listeners and the id tag are reassigned on every bind, so a recycled view always refers
        // to its current channel.
        holder.itemView.setOnLongClickListener(new ChannelLongClickListener(3, holder, holder));
        holder.itemView.setOnKeyListener(new PlaylistKeyListener(holder, holder, 1));
        holder.itemView.setTag(channel.getId());

        // load the item's data with a delay in the background and deliver it on the main scheduler
        final Single channelSource = Single.create(new ChannelUpdateConsumer(holder, channel));
        final Scheduler background = Schedulers.io();
        final Single delayedSource = channelSource.delay(adapter.delayMillis, TimeUnit.MILLISECONDS, background)
                .subscribeOn(background);
        final Scheduler mainScheduler = AndroidSchedulers.mainThread();
        final Single mainSource = delayedSource.observeOn(mainScheduler);
        final Single boundSource = mainSource.doOnSuccess(new ChannelUpdateConsumer(holder, channel));
        adapter.loader.add(boundSource.doOnError(new ModelAdapter(11)::accept).onErrorComplete().subscribe());
    }

    // Calculates the difference between the shown and the new channels and dispatches it to the adapter
    public final void updateChannels(final List<Channel> list)
    {
        final List<Channel> oldList;
        // The diff is computed on the calling thread between the current list and the new one. It
        // is dispatched while the field still holds the old list, and the field is swapped right
        // after.
        final ChannelDiffCallback diffCallback = new ChannelDiffCallback(oldList = channels, list);
        DiffUtil.calculateDiff(diffCallback).dispatchUpdatesTo(this);
        isUpdating = false;

        channels = list;
        // An empty list binds no rows, so the intent is broadcast here directly.
        if (list.isEmpty())
            LocalBroadcastManager.getInstance(activity).sendBroadcast(channelLoadedIntent); // notify (empty list)
    }

    public final List<Channel> getChannels()
    {
        final List<Channel> result = channels;
        // The fallback is a fresh list that is not stored in the field, so changes made to it are
        // lost.
        return result != null ? result : new ArrayList<>();
    }

    @Override
    public final boolean onItemMove(final int fromPosition, final int toPosition)
    {
        // The item is removed and then inserted at toPosition, which matches notifyItemMoved.
        // Moving 1 to 3 in [A,B,C,D,E] gives [A,C,D,E] and then [A,C,D,B,E].
        final Channel prev = getChannels().get(fromPosition);
        getChannels().remove(fromPosition);
        getChannels().add(toPosition, prev);
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public final int getItemCount()
    {
        return getChannels().size();
    }

    public final void clearLoader()
    {
        // clear cancels pending loads but keeps the composite usable for later binds.
        if (!loader.isDisposed())
            loader.clear();
    }

    public final void disposeLoader()
    {
        // After dispose, RxJava disposes any subscription added later right away, so binds made
        // afterwards never finish their load.
        if (!loader.isDisposed())
            loader.dispose();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int type)
    {
        final Context context = parent.getContext();
        final LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // so the layout params are inflated.
        final View view = inflater.inflate(R.layout.content_channel_list_item, parent, false);
        return new ChannelViewHolder(this, view);
    }
}
