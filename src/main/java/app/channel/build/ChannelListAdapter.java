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
import com.google.android.gms.internal.ads.u2c0u2beu2b3;
import com.fenvivan.fenvivan.channel.Channel;
import com.fenvivan.fenvivan.channelDetails.ChannelDetailsActivity;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

import app.util.AppSettings;
import app.util.DeviceUtils;
import app.util.StreamUtils;

import accounts.AccountManager;
import app.core.util.ObjectHolder;
import app.globalsearch.ChannelLongClickListener;
import app.listener.BaseViewHolder;
import app.listener.BatchingCallback;
import app.listener.ButtonClickListener;
import app.listener.DiffChunk;
import app.listener.DiffChunkComparator;
import app.listener.DiffRange;
import app.listener.DiffSnake;
import app.listener.PendingMove;
import app.navigation.PlaylistKeyListener;
import app.playback.BlockManager;
import app.playback.FavouriteStore;
import app.task.TaskScheduler;
import broadcast.EventBroadcaster;
import callback.AdapterCallback;
import disposables.DisposableHolder;
import functions.CaseFunction;
import provider.AccountProvider;
import schedulers.ThreadPools;
import sources.ConsumerSource;
import sources.DeliveredSource;
import sources.PairedSource;
import stream.DelayedSource;
import theme.ColorResolver;

/**
 * This adapter binds channel rows, computes list diffs in updateChannels and handles drag moves.
 */
public final class ChannelListAdapter extends ButtonClickListener implements ChannelListCallbacks.ItemListener
{
    public static final Logger logger = Logger.getLogger(ChannelListAdapter.class.getName());

    public final Activity activity;

    public final String category;
    /**
     * These flags are read once, when the adapter is created. A settings change only takes effect
     * in a new adapter.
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

    public List<Channel> channels = new ArrayList<>();
    public final DisposableHolder loader = new DisposableHolder(0);
    public final Intent channelLoadedIntent = new Intent("channel_item_loaded_action");
    public boolean isUpdating;
    public int delayMillis;

    public ChannelListAdapter(final Activity activity, final String category,
                              final ChannelClickListener clickListener,
                              final ChannelListCallbacks.LongClickListener longClickListener)
    {
        this.activity = activity;
        this.category = category;
        clickHandler = clickListener;
        longClickHandler = longClickListener;
        // The display settings are also fixed for the adapter's lifetime.
        blinkAnimation = AnimationUtils.loadAnimation(activity, R.anim.animation_blink);
        isUpdating = false;
        showFlags = AppSettings.isFlagsShown(activity);
        showProgress = AppSettings.isProgressShown(activity);
        showLogo = AppSettings.isLogoShown(activity);
    }

    @Override
    public final void onBindViewHolder(final BaseViewHolder viewHolder, final int position)
    {
        final ChannelViewHolder holder = (ChannelViewHolder) viewHolder;
        final ChannelListAdapter adapter = holder.cellAdapter;
        final Channel channel = adapter.getChannels().get(position);
        final ImageView archive = holder.archiveBadge;
        final View ratingLayout = holder.ratingLayout;
        final TextView nameView = holder.nameView;
        final TextView translationName = holder.translationName;
        final Channel viewingChannel = StreamUtils.getCurrentChannel();
        // The spinner starts invisible, and hideRunnable runs 500 ms after each bind.
        holder.loaderProgress.setVisibility(View.INVISIBLE);
        holder.loaderProgress.postDelayed(holder.hideRunnable, 500);
        holder.loaderContainer.setVisibility(View.VISIBLE);
        // Recycled views keep their old state. Every branch below sets background, colour and
        // visibility again for that reason.
        holder.itemView.setFocusable(true);
        holder.itemView.setClickable(true);

        // load title
        String channelName = StreamUtils.getNumberedChannelName(channel, adapter.category,
                adapter.showFlags, adapter.showProgress, adapter.showLogo, adapter.showChannelNumber, true);
        if (adapter.favoritesEnabled && adapter.category.equals("televizo-fav"))
        {
            final String titleWithPlaylist = channelName.concat(" (").concat(channel.getPlaylistName().concat(")"));
            // The span starts one before the playlist name, at the "(" character. Example: "News
            // (Main)" gives lastIndexOf 6, so the span runs from 5 to 11. lastIndexOf keeps the
            // span right when the channel name also contains the playlist name.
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
                // Adding a char to a String concatenates, so this shows "(rating)".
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

        holder.itemView.setOnLongClickListener(new ChannelLongClickListener(3, holder, holder));
        holder.itemView.setOnKeyListener(new PlaylistKeyListener(holder, holder, 1));
        holder.itemView.setTag(channel.getId());

        // load the item's data with a delay in the background and deliver it on the main scheduler
        final DelayedSource channelSource = new ConsumerSource(new ChannelItemTask(holder, channel), 0);
        final TaskScheduler background = ThreadPools.BACKGROUND;
        final DeliveredSource delayedSource = channelSource.delay(adapter.delayMillis, TimeUnit.MILLISECONDS, background)
                .subscribeOn(background);
        final AccountManager mainScheduler = AccountProvider.get();
        final DeliveredSource mainSource = new DeliveredSource(delayedSource, mainScheduler, 0);
        final PairedSource boundSource = new PairedSource(mainSource, new ChannelItemTask(holder, channel), 1);
        adapter.loader.add(new PairedSource(boundSource, new CaseFunction(11), 0).subscribe());
    }

    // Calculates the difference between the shown and the new channels and dispatches it to the adapter
    public final void updateChannels(final List<Channel> list)
    {
        final List<Channel> oldList;
        final ObjectHolder diffCallback = new ObjectHolder(8, oldList = channels, list);
        final int oldSize = oldList == null ? 0 : oldList.size();
        final int newSize = list == null ? 0 : list.size();
        final ArrayList<DiffChunk> diagonals = new ArrayList<>();
        final ArrayList<DiffRange> stack = new ArrayList<>();
        final DiffRange fullRange = new DiffRange();
        fullRange.oldStart = 0;
        fullRange.oldEnd = oldSize;
        fullRange.newStart = 0;
        fullRange.newEnd = newSize;
        stack.add(fullRange);
        // The arrays are indexed by diagonal k plus center, and k runs from -(d+1) to d+1. The odd
        // length keeps center in the middle. Example: old 3 and new 4 give max 9 and center 4. The
        // walk further down also reads forward by old position, and max is always above oldSize.
        final int max = (oldSize + newSize + 1) / 2 * 2 + 1;
        final int[] forward = new int[max];
        final int center = max / 2;
        final int[] backward = new int[max];
        final ArrayList<DiffRange> rangePool = new ArrayList<>();
        while (!stack.isEmpty())
        {
            final DiffRange range = stack.remove(stack.size() - 1);
            DiffSnake snake;
            findSnake:
            {
                if (range.oldSize() >= 1 && range.newSize() >= 1)
                {
                    // No middle snake needs more than half of the total edit length. Example: 3
                    // old and 4 new items give 4 steps.
                    final int maxSteps = (range.oldSize() + range.newSize() + 1) / 2;
                    // These seed the d == 0 step. At k == 0 it reads index k + 1, so the forward
                    // walk starts at oldStart and the backward walk starts at oldEnd.
                    forward[1 + center] = range.oldStart;
                    backward[1 + center] = range.oldEnd;
                    for (int d = 0; d < maxSteps; d++)
                    {
                        // forward step
                        final boolean checkInForward = Math.abs(range.oldSize() - range.newSize()) % 2 == 1;
                        final int forwardDelta = range.oldSize() - range.newSize();
                        snake = null;
                        for (int k = -d; k <= d; k += 2)
                        {
                            int startX;
                            int x;
                            // On k == -d the path can only come from k + 1 (x stays). On k == d it
                            // can only come from k - 1 (x + 1). Otherwise it takes the neighbour
                            // that reached further.
                            if (k != -d && (k == d || forward[k + 1 + center] <= forward[k - 1 + center]))
                            {
                                startX = forward[k - 1 + center];
                                x = startX + 1;
                            }
                            else
                            {
                                startX = forward[k + 1 + center];
                                x = startX;
                            }
                            // This comes from k = (x - oldStart) - (y - newStart).
                            int y = x - range.oldStart + range.newStart - k;
                            // startY is the point before the single non-diagonal step. A step that
                            // kept x moved y by one.
                            final int startY = d != 0 && x == startX ? y - 1 : y;
                            while (x < range.oldEnd && y < range.newEnd && diffCallback.areItemsTheSame(x, y))
                            {
                                x++;
                                y++;
                            }
                            forward[k + center] = x;
                            if (checkInForward)
                            {
                                final int backwardK = forwardDelta - k;
                                // At this point backward holds only steps up to d - 1, so only
                                // those diagonals can be compared.
                                if (backwardK >= -d + 1 && backwardK <= d - 1 && backward[backwardK + center] <= x)
                                {
                                    snake = new DiffSnake();
                                    snake.startX = startX;
                                    snake.startY = startY;
                                    snake.endX = x;
                                    snake.endY = y;
                                    snake.reverse = false;
                                    break;
                                }
                            }
                        }
                        if (snake != null)
                            break findSnake;

                        // backward step
                        final boolean checkInBackward = (range.oldSize() - range.newSize()) % 2 == 0;
                        final int backwardDelta = range.oldSize() - range.newSize();
                        for (int k = -d; k <= d; k += 2)
                        {
                            int startX;
                            int x;
                            if (k != -d && (k == d || backward[k + 1 + center] >= backward[k - 1 + center]))
                            {
                                startX = backward[k - 1 + center];
                                x = startX - 1;
                            }
                            else
                            {
                                startX = backward[k + 1 + center];
                                x = startX;
                            }
                            // Backward diagonals are measured from the range end: k = (oldEnd - x)
                            // - (newEnd - y).
                            int y = range.newEnd - (range.oldEnd - x - k);
                            final int startY = d != 0 && x == startX ? y + 1 : y;
                            while (x > range.oldStart && y > range.newStart && diffCallback.areItemsTheSame(x - 1, y - 1))
                            {
                                x--;
                                y--;
                            }
                            backward[k + center] = x;
                            if (checkInBackward)
                            {
                                final int forwardK = backwardDelta - k;
                                // Forward has already finished step d, so the full -d to d span is
                                // valid here.
                                if (forwardK >= -d && forwardK <= d && forward[forwardK + center] >= x)
                                {
                                    snake = new DiffSnake();
                                    snake.startX = x;
                                    snake.startY = y;
                                    // A backward snake runs toward the start, so its ends are
                                    // swapped to keep startX <= endX.
                                    snake.endX = startX;
                                    snake.endY = startY;
                                    snake.reverse = true;
                                    break;
                                }
                            }
                        }
                        if (snake != null)
                            break findSnake;
                    }
                }
                // A range with one empty side, or with no overlap, yields no snake. That range is
                // returned to rangePool for reuse.
                snake = null;
            }
            if (snake != null)
            {
                if (snake.diagonalSize() > 0)
                {
                    final int yDiff = snake.endY - snake.startY;
                    final int xDiff = snake.endX - snake.startX;
                    // When the snake has one extra step, the diagonal part is the rest of it. For
                    // a forward snake the step comes first, so the chunk skips one position on y
                    // (insert) or on x (remove). For a backward snake the step comes last, so the
                    // chunk starts at startX/startY.
                    diagonals.add(yDiff != xDiff
                            ? snake.reverse ? new DiffChunk(snake.startX, snake.startY, snake.diagonalSize())
                            : yDiff > xDiff ? new DiffChunk(snake.startX, snake.startY + 1, snake.diagonalSize())
                            : new DiffChunk(snake.startX + 1, snake.startY, snake.diagonalSize())
                            : new DiffChunk(snake.startX, snake.startY, xDiff));
                }
                // The range is split around the snake. The part before it goes to left, and the
                // range object itself is reused for the part after it. Pooled objects avoid one
                // allocation per split.
                final DiffRange left = rangePool.isEmpty() ? new DiffRange() : rangePool.remove(rangePool.size() - 1);
                left.oldStart = range.oldStart;
                left.newStart = range.newStart;
                left.oldEnd = snake.startX;
                left.newEnd = snake.startY;
                stack.add(left);
                range.oldEnd = range.oldEnd;
                range.newEnd = range.newEnd;
                range.oldStart = snake.endX;
                range.newStart = snake.endY;
                stack.add(range);
            }
            else
                rangePool.add(range);
        }
        // Chunks are collected in stack order, not position order. The walk below goes from the
        // last chunk to the first.
        Collections.sort(diagonals, DiffChunkComparator.INSTANCE);
        final u2c0u2beu2b3 diffResult = new u2c0u2beu2b3(diffCallback, diagonals, forward, backward);
        final AdapterCallback adapterCallback = new AdapterCallback(this, 25);
        int currentListSize = diffResult.ʳˋˑ;
        final BatchingCallback batchingCallback = new BatchingCallback(adapterCallback);
        final ArrayDeque<PendingMove> postponedUpdates = new ArrayDeque<>();
        int posY = diffResult.ʲʴʾ;
        int posX = currentListSize;
        // Walking backward means events at higher positions never shift positions still to be
        // processed. currentListSize follows the list size as seen after each dispatched event.
        for (int diagonalIndex = diagonals.size() - 1; diagonalIndex >= 0; diagonalIndex--)
        {
            final DiffChunk diagonal = diagonals.get(diagonalIndex);
            final int startX = diagonal.x;
            final int startY = diagonal.y;
            final int size = diagonal.size;
            final int endX = startX + size;
            final int endY = startY + size;
            while (posX > endX)
            {
                posX--;
                final int status = forward[posX];
                // moved item
                if ((status & 0xc) != 0)
                {
                    final PendingMove postponed = u2c0u2beu2b3.ʲʴʾ(postponedUpdates, status >> 4, false);
                    if (postponed != null)
                    {
                        // Pending moves store their position counted from the list end, so it
                        // stays valid while later events change the size. Example: size 10 and
                        // posX 7 are stored as 2. After two insertions the size is 12, which gives
                        // 12 - 2 - 1 = 9.
                        final int updatedNewPos = currentListSize - postponed.currentPos - 1;
                        batchingCallback.onMoved(posX, updatedNewPos);
                        if ((status & 4) != 0)
                            batchingCallback.onChanged(updatedNewPos, 1);
                    }
                    else
                        postponedUpdates.add(new PendingMove(posX, currentListSize - posX - 1, true));
                }
                // removed item, batched with the previous removal when adjacent
                else
                {
                    // lastEventType 2 is a removal. Because the walk goes backward, the next
                    // adjacent removal lies at lastEventPosition or one below it. The batch grows
                    // and its start moves down.
                    if (batchingCallback.lastEventType == 2 && batchingCallback.lastEventPosition >= posX
                            && batchingCallback.lastEventPosition <= posX + 1)
                    {
                        batchingCallback.lastEventCount++;
                        batchingCallback.lastEventPosition = posX;
                    }
                    else
                    {
                        batchingCallback.dispatchLastEvent();
                        batchingCallback.lastEventPosition = posX;
                        batchingCallback.lastEventCount = 1;
                        batchingCallback.lastEventType = 2;
                    }
                    currentListSize--;
                }
            }
            while (posY > endY)
            {
                posY--;
                final int status = ((int[]) diffResult.ᵔʻˏ)[posY];
                // moved item
                if ((status & 0xc) != 0)
                {
                    final PendingMove postponed = u2c0u2beu2b3.ʲʴʾ(postponedUpdates, status >> 4, true);
                    if (postponed == null)
                    {
                        postponedUpdates.add(new PendingMove(posY, currentListSize - posX, false));
                        continue;
                    }
                    batchingCallback.onMoved(currentListSize - postponed.currentPos - 1, posX);
                    if ((status & 4) != 0)
                        batchingCallback.onChanged(posX, 1);
                    continue;
                }
                // inserted item, batched with the previous insertion when adjacent
                if (batchingCallback.lastEventType == 1 && posX >= batchingCallback.lastEventPosition
                        && posX <= batchingCallback.lastEventPosition + batchingCallback.lastEventCount)
                {
                    batchingCallback.lastEventCount++;
                    batchingCallback.lastEventPosition = Math.min(posX, batchingCallback.lastEventPosition);
                }
                else
                {
                    batchingCallback.dispatchLastEvent();
                    batchingCallback.lastEventPosition = posX;
                    batchingCallback.lastEventCount = 1;
                    batchingCallback.lastEventType = 1;
                }
                currentListSize++;
            }
            // changed items inside the matching chunk
            int oldPos = startX;
            for (int i = 0; i < size; i++)
            {
                // A low nibble of exactly 2 marks an item that stayed in place but has changed
                // content.
                if ((forward[oldPos] & 0xf) == 2)
                    batchingCallback.onChanged(oldPos, 1);
                oldPos++;
            }
            posX = startX;
            posY = startY;
        }
        // The final batched insert or remove is held until this call.
        batchingCallback.dispatchLastEvent();
        isUpdating = false;

        // The list is replaced only after all events have been dispatched.
        channels = list;
        // Only an empty result sends the loaded broadcast from here.
        if (list.isEmpty())
            EventBroadcaster.getInstance(activity).send(channelLoadedIntent); // notify (empty list)
    }

    public final List<Channel> getChannels()
    {
        final List<Channel> result = channels;
        // This never returns null. The fallback list is not stored, so changes made to it are
        // lost.
        return result != null ? result : new ArrayList<>();
    }

    @Override
    public final boolean onItemMove(final int fromPosition, final int toPosition)
    {
        // The item moves in the backing list first, then the move is reported with the same
        // positions.
        final Channel prev = getChannels().get(fromPosition);
        getChannels().remove(fromPosition);
        getChannels().add(toPosition, prev);
        notifier.notifyMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public final int getItemCount()
    {
        return getChannels().size();
    }

    public final void clearLoader()
    {
        if (!loader.disposed)
            loader.clear();
    }

    public final void disposeLoader()
    {
        if (!loader.disposed)
            loader.dispose();
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, final int type)
    {
        final Context context = parent.getContext();
        final LayoutInflater inflater = LayoutInflater.from(context);
        final View view = inflater.inflate(R.layout.content_channel_list_item, parent, false);
        return new ChannelViewHolder(this, view);
    }
}
