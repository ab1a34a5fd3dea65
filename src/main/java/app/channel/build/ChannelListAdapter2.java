/*
 * Binds Channel objects to an AbsListView in one of four cell layouts, keeping the full list in
 * originalChannels and the rows actually shown in channels. getView reuses cells through
 * ChannelViewHolder2 and styles each one from settings read once in the constructor. It then
 * starts a background task for the row, delayed by repeatDelay on the io scheduler and handled on
 * the main thread, and tracks it in loader, which startLoading clears and stopLoading disposes.
 * setChannels replaces both lists, and restoreScrollPosition moves the list to the playing channel
 * or to a saved state.
 */
package app.channel.build;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.media3.session.u2bcu2c6u2b4;

import com.apex.io.R;
import com.fenvivan.fenvivan.channel.Channel;
import com.fenvivan.fenvivan.channelDetails.ChannelDetailsActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.channellist.handlers.ChannelListViewModel2;
import app.channelsearch.SearchFilter;
import app.json.model.ModelAdapter;
import app.playback.BlockManager;
import app.playback.FavouriteStore;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.ui.color.ColorResolver;
import app.util.AppSettings;
import app.util.DeviceUtils;
import app.util.NativeBridge;
import app.util.StreamUtils;

/**
 * Overrides getCount, getItem and getView so rows come from channels; the storage of the
 * superclass, built with resource 0, stays empty and unused.
 */
public final class ChannelListAdapter2 extends ArrayAdapter implements Filterable {
    public final Activity activity;

    /**
     * Full list last given to setChannels or reset by clear; getAllChannels returns it.
     */
    public List originalChannels = new ArrayList<Channel>();
    /**
     * Rows shown: getCount, getItem, getView and restoreScrollPosition all read it through
     * getFilteredChannels, so replacing this reference and then calling notifyDataSetChanged
     * changes the visible rows.
     */
    public List channels = new ArrayList<Channel>();

    /**
     * Created lazily by getFilter, and because the constructor calls getFilter it is non-null once
     * construction ends.
     */
    public SearchFilter filter;

    /**
     * Milliseconds each row task waits on the io scheduler before running; with the default 0 the
     * task is only moved onto that scheduler.
     */
    public int repeatDelay;

    public final String listType;
    /**
     * Any value other than 1, 2 or 3 inflates the list layout in getView.
     */
    public final int layoutType; // 0, 1, 2, 3 - List, grid large, grid small, poster grid

    public final boolean showProgressOverlay; // Parental control
    public final boolean showPlaylistName; // Show for favourites
    public final boolean showRecentPlaylistName; // Show for recently watched
    public final boolean markUnavailable;
    public final boolean showChannelNumber;
    public final boolean showExtraInfo;
    public final boolean showLogo;
    public final boolean showFavoriteIcon;
    public final boolean showCatchup;

    public final ChannelListViewModel2 callback;

    public final AbsListView listView;

    /**
     * Holds the subscription of every row task started by getView; clear cancels pending tasks but
     * keeps accepting new ones, while after dispose every later add disposes the new task at once.
     */
    public final CompositeDisposable loader = new CompositeDisposable();

    public boolean showPlaylistNameInList;
    public boolean filterActive;
    /**
     * Ids added through addSelectedId; null means nothing is selected, and getView then checks
     * against an empty set instead.
     */
    public HashSet selectedIds;
    public boolean highlightSelected;
    public boolean selectionMode;

    // Broadcast when an empty channel list is set
    public final Intent itemLoadedIntent = new Intent("channel_item_loaded_action");
    // Set once a row finished loading and itemLoadedIntent was sent (u2bcu2c6u2b4 kind 17).
    public boolean itemLoadedSent;
    public CharSequence lastQuery;

    /**
     * Settings are read once here, so a settings change reaches the rows only through a new
     * adapter. Five of the flags are passed by position to StreamUtils.getNumberedChannelName, so
     * their order in that call decides what each one controls.
     */
    public ChannelListAdapter2(Activity activity, String listType, int layoutType, AbsListView listView, ChannelListViewModel2 callback) {
        super(activity, 0);
        this.activity = activity;
        this.layoutType = layoutType;
        this.listType = listType;
        this.showProgressOverlay = AppSettings.isParentalControlActive();
        this.showPlaylistName = AppSettings.isFavouritesFromAllPlaylists();
        this.showRecentPlaylistName = AppSettings.isRecentlyWatchedFromAllPlaylists();
        this.markUnavailable = StreamUtils.shouldShowFavouritesGroup();
        this.showChannelNumber = StreamUtils.hasNoXcLogin();
        this.showExtraInfo = NativeBridge.isEnabled();
        this.showLogo = AppSettings.isDisplayChannelNumbers(activity);
        this.showFavoriteIcon = AppSettings.isStartNumbersFromOne(activity);
        this.showCatchup = AppSettings.isShowNumbersOnlyInFavourites(activity);
        this.callback = callback;
        this.listView = listView;
        this.showPlaylistNameInList = false;
        this.filterActive = false;
        this.selectedIds = null;
        this.highlightSelected = false;
        this.selectionMode = false;
        // Small and poster grids draw the selector above each cell's content rather than behind
        // it.
        if (layoutType == 3 || layoutType == 2) {
            this.listView.setDrawSelectorOnTop(true);
        }
        getFilter();
    }

    @Override
    public int getCount() {
        return getFilteredChannels().size();
    }

    @Override
    public Object getItem(int position) {
        // Like List.get, throws IndexOutOfBoundsException for a position outside the displayed
        // list.
        return (Channel) getFilteredChannels().get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View cellView;

        // Inflates only when no recycled view is offered; the holder stored as the tag caches the
        // child lookups, so recycled cells skip findViewById. layoutType is final, so a recycled
        // view always has the layout this adapter inflates.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            if (layoutType == 1) {
                cellView = inflater.inflate(R.layout.content_channel_grid_item_large, parent, false);
            } else if (layoutType == 2) {
                cellView = inflater.inflate(R.layout.content_channel_grid_item_small, parent, false);
            } else if (layoutType == 3) {
                cellView = inflater.inflate(R.layout.content_channel_grid_item_poster, parent, false);
            } else {
                cellView = inflater.inflate(R.layout.content_channel_list_item, parent, false);
            }
            cellView.setTag(new ChannelViewHolder2(cellView));
        } else {
            cellView = convertView;
        }

        ChannelViewHolder2 holder = (ChannelViewHolder2) cellView.getTag();
        // Base channel (will not be modified)
        Channel baseChannel = (Channel) getFilteredChannels().get(position);

        // A null entry returns the recycled cell unchanged, still showing whatever it last
        // displayed.
        if (baseChannel == null) {
            return cellView;
        }

        // Records which channel this cell now shows, since the same cell object is rebound as the
        // list scrolls.
        holder.channelId = baseChannel.getId();

        // Resource cache
        Channel playingChannel = StreamUtils.getCurrentChannel();
        View itemView = holder.itemView; // Also used below
        LinearLayout loaderContainer = holder.loaderContainer;
        TextView nameView = holder.nameView;
        ImageView imageView = holder.imageView;
        ImageView archiveBadge = holder.archiveBadge;
        TextView translationView = holder.translationView;
        View progressView = holder.progressView;
        ProgressBar loaderProgress = holder.loaderProgress;
        FrameLayout backgroundView = holder.backgroundView;
        LinearLayout ratingLayout = holder.ratingLayout;
        ImageView ratingImage1 = holder.ratingImage1;
        ImageView ratingImage2 = holder.ratingImage2;
        ImageView ratingImage3 = holder.ratingImage3;
        ImageView ratingImage4 = holder.ratingImage4;
        ImageView ratingImage5 = holder.ratingImage5;
        TextView ratingText = holder.ratingText;
        LinearLayout itemRatingLayout = holder.itemRatingLayout;
        TextView itemRatingText = holder.itemRatingText;

        // Colors
        int accentColor = ColorResolver.resolve(itemView.getContext(), R.attr.colorAccent, "Color not available!");
        Drawable cellBackground = getContext().getDrawable(R.drawable.cell_background);
        Drawable cellBackgroundRed = getContext().getDrawable(R.drawable.cell_background_red);

        // Show the loader
        loaderProgress.setVisibility(View.VISIBLE);
        // The bar is made visible but fully transparent, so it stays unseen unless its alpha is
        // raised; showLoaderTask is posted to run 500 ms later.
        loaderProgress.setIndeterminate(false);
        loaderProgress.setAlpha(0);
        loaderProgress.postDelayed(holder.showLoaderTask, 500);
        loaderContainer.setVisibility(View.VISIBLE);

        // Get numbered/stripped channel name
        String strippedChannelName = StreamUtils.getNumberedChannelName(baseChannel, listType, showLogo,  showFavoriteIcon, showCatchup, showChannelNumber, showExtraInfo);
        // The playlist name is appended in brackets and greyed with colorWhite50. Example: "BBC
        // One" and playlist "UK" give "BBC One (UK)"; lastIndexOf("UK") is 9, minus 1 gives 8, the
        // opening bracket, so the span covers 8 to 12.
        if (showPlaylistName && listType.equals("televizo-fav")) {
            strippedChannelName += " (";
            strippedChannelName += baseChannel.getPlaylistName();
            strippedChannelName += ")";
            nameView.setText(DeviceUtils.applyColorSpan(strippedChannelName, strippedChannelName.lastIndexOf(baseChannel.getPlaylistName()) - 1, strippedChannelName.length(), ColorResolver.resolve(getContext(), R.attr.colorWhite50, "Color not available!")));
        }
        else if (showPlaylistName && showPlaylistNameInList) {
            strippedChannelName += " (";
            strippedChannelName += baseChannel.getPlaylistName();
            strippedChannelName += ")";
            nameView.setText(DeviceUtils.applyColorSpan(strippedChannelName, strippedChannelName.lastIndexOf(baseChannel.getPlaylistName()) - 1, strippedChannelName.length(), ColorResolver.resolve(getContext(), R.attr.colorWhite50, "Color not available!")));
        }
        else if (showRecentPlaylistName && listType.equals("televizo-recently-watched")) {
            strippedChannelName += " (";
            strippedChannelName += baseChannel.getPlaylistName();
            strippedChannelName += ")";
            nameView.setText(DeviceUtils.applyColorSpan(strippedChannelName, strippedChannelName.lastIndexOf(baseChannel.getPlaylistName()) - 1, strippedChannelName.length(), ColorResolver.resolve(getContext(), R.attr.colorWhite50, "Color not available!")));
        }
        else { // Show regular name
            nameView.setText(strippedChannelName);
        }

        // Show 3 lines for Favourites from all playlists or recently watched from all playlists
        if (layoutType != 0) {
            // && binds tighter than ||, so three lines are used for the favourites list with
            // showPlaylistName or the recently watched list with showRecentPlaylistName; other
            // grids get two.
            if (showPlaylistName && listType.equals("televizo-fav") ||
                    (showRecentPlaylistName && listType.equals("televizo-recently-watched"))) {
                nameView.setLines(3);
            } else {
                nameView.setLines(2);
            }
        }

        // Handle markers for favorites
        if (listType.equals("televizo-fav")) {
            // Inside the favourites list every row is a favourite, so no accent marker is needed.
            nameView.setTextColor(Color.WHITE);
        } else {
            // The favourite lookup gets a channel carrying only playlist source, name, group and
            // source, the fields copied here.
            Channel channel = Channel.builder()
                    .setPlaylistSource(baseChannel.getPlaylistSource())
                    .setName(baseChannel.getName())
                    .setGroupName(baseChannel.getGroupName())
                    .setSource(baseChannel.getSource())
                    .build();
            // While highlightSelected is on, favourites stay white so that the accent color marks
            // only selected rows.
            if (markUnavailable && FavouriteStore.isFavourite(channel)) {
                if (highlightSelected) {
                    nameView.setTextColor(Color.WHITE);
                } else {
                    nameView.setTextColor(accentColor);
                }
            } else {
                nameView.setTextColor(Color.WHITE);
            }
        }

        // Highlight selected
        if (highlightSelected) {
            // Runs after the favourite colouring and overrides it: selected ids get the accent
            // color and every other row white.
            HashSet tempSelectedIds = selectedIds;
            if (selectedIds == null) {
                tempSelectedIds = new HashSet();
            }
            if (tempSelectedIds.contains(baseChannel.getId())) {
                nameView.setTextColor(accentColor);
            } else {
                nameView.setTextColor(Color.WHITE);
            }
        }

        // Show progress or rating
        if (layoutType == 2 || layoutType == 3) {
            // Item rating
            if (baseChannel.getItemType() == 0) {
                itemRatingLayout.setVisibility(View.INVISIBLE);
            } else {
                // Item type 0 never shows a rating in the grids; other types show xcRating only
                // when it is non-empty, otherwise the rating area keeps its space but stays
                // hidden.
                if (baseChannel.getXcRating().isEmpty()) {
                    itemRatingLayout.setVisibility(View.INVISIBLE);
                } else {
                    itemRatingLayout.setVisibility(View.VISIBLE);
                    itemRatingText.setText(baseChannel.getXcRating());
                }
            }
        } else {
            // Item type 0 shows its broadcast name, or the epg_not_available text when that is
            // empty, in place of a rating.
            if (baseChannel.getItemType() == 0) {
                translationView.setVisibility(View.VISIBLE);
                ratingLayout.setVisibility(View.INVISIBLE);
                if (!baseChannel.getBroadcastName().isEmpty()) {
                    translationView.setText(baseChannel.getBroadcastName());
                } else {
                    translationView.setText(R.string.epg_not_available);
                }
            } else {
                // Without a rating the no_data text is shown in colorWhite80NoAlpha; otherwise the
                // stars come from the 5-based rating and the text wraps the raw value, so "7.5"
                // becomes "(7.5)".
                if (baseChannel.getXcRating().isEmpty()) {
                    translationView.setVisibility(View.VISIBLE);
                    ratingLayout.setVisibility(View.INVISIBLE);
                    translationView.setText(R.string.no_data);
                    translationView.setTextColor(ColorResolver.resolve(getContext(), R.attr.colorWhite80NoAlpha, "Color not available!"));
                } else {
                    translationView.setVisibility(View.INVISIBLE);
                    ratingLayout.setVisibility(View.VISIBLE);
                    StreamUtils.setRatingStars(itemView.getContext(), baseChannel.getXcRating5Based(), ratingImage1, ratingImage2, ratingImage3, ratingImage4, ratingImage5);
                    ratingText.setText("(" + baseChannel.getXcRating() + ")");
                }
            }
            // Should be invisible - keep space
            progressView.setVisibility(View.INVISIBLE);
        }

        if (layoutType == 3 || layoutType == 2) {
            // Clears any foreground left on a recycled grid cell.
            backgroundView.setForeground(null);
        }

        // Only on the channel details screen: the playing channel is matched by equal name plus
        // either the same non-empty source or the same positive series id, and gets the playing
        // background.
        if (activity instanceof ChannelDetailsActivity && playingChannel.getName().equals(baseChannel.getName())
                && ((!playingChannel.getSource().isEmpty() && playingChannel.getSource().equals(baseChannel.getSource()))
                || ((playingChannel.getXcSeriesId() > 0) && (playingChannel.getXcSeriesId() == baseChannel.getXcSeriesId())))) {
            backgroundView.setBackground(itemView.getContext().getDrawable(R.drawable.cell_background_playing));
        } else {
            // Set background
            if (showProgressOverlay) {
                // Only under parental control is blocking shown: blocked channels get the red
                // background unless selection mode is on, where red instead marks the selected
                // rows.
                float selectedAlpha = 1.0f;
                if (BlockManager.isChannelBlocked(baseChannel, false)) {
                    if (selectionMode) {
                        backgroundView.setBackground(cellBackground);
                    } else {
                        backgroundView.setBackground(cellBackgroundRed);
                    }
                } else {
                    backgroundView.setBackground(cellBackground);
                }
                // Highlight selected group by changing the background
                if (selectionMode) {
                    HashSet tempSelectedIds = selectedIds;
                    if (selectedIds == null) {
                        tempSelectedIds = new HashSet();
                    }
                    if (tempSelectedIds.contains(baseChannel.getId())) {
                        backgroundView.setBackground(cellBackgroundRed);
                        // Gray out if the group is blocked
                        String playlistSource = baseChannel.getPlaylistSource();
                        String groupname = baseChannel.getGroupName();
                        int type = baseChannel.getItemType();
                        // A selected row whose group is blocked is dimmed to 0.4; every other row
                        // keeps 1.0.
                        if (BlockManager.isGroupBlocked(type, playlistSource, groupname)) {
                            selectedAlpha = 0.4f;
                        }
                        backgroundView.setAlpha(selectedAlpha);
                    } else {
                        backgroundView.setBackground(cellBackground);
                    }
                }
                // Alpha is written on every bind, including 1.0, so a recycled cell that was
                // dimmed before is restored.
                backgroundView.setAlpha(selectedAlpha);
                nameView.setAlpha(selectedAlpha);
                    // The same holder serves four layouts, and findViewById returns null for ids a
                    // layout lacks, hence the checks.
                    if (imageView != null) {
                        imageView.setAlpha(selectedAlpha);
                    }
                    if (archiveBadge != null) {
                        archiveBadge.setAlpha(selectedAlpha);
                    }
                    if (translationView != null) {
                        translationView.setAlpha(selectedAlpha);
                    }
                    if (progressView != null) {
                        progressView.setAlpha(selectedAlpha);
                    }
                    if (ratingLayout != null) {
                        ratingLayout.setAlpha(selectedAlpha);
                    }
                    if (itemRatingLayout != null) {
                        itemRatingLayout.setAlpha(selectedAlpha);
                    }
            } else {
                backgroundView.setBackground(cellBackground);
            }
        }

        // Show archive badge for channels with catch-up
        if (baseChannel.getCatchupDays() > 0) {
            // INVISIBLE rather than GONE keeps the badge's space, so names line up whether or not
            // a channel has catch-up days.
            if (archiveBadge != null) {
                archiveBadge.setVisibility(View.VISIBLE);
            }
        } else {
            if (archiveBadge != null) {
                archiveBadge.setVisibility(View.INVISIBLE);
            }
        }

        // Each bind starts a new task for this holder and channel, so a fast scroll can leave
        // several tasks pending for one recycled cell until loader clears them.
        TaskCallback holderCallback = new TaskCallback(0, holder, baseChannel);
        Single source = Single.create(holderCallback);
        Scheduler ioScheduler = Schedulers.io();
        // The wait and the work both run on the io scheduler, and the result is handed to the main
        // thread, where taskRunner can touch the views.
        Single delayed = source.delay((long)repeatDelay, TimeUnit.MILLISECONDS, ioScheduler).subscribeOn(ioScheduler);
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        Single delayedOnMain = delayed.observeOn(mainScheduler);
        u2bcu2c6u2b4 taskRunner = new u2bcu2c6u2b4(17, this, holder, baseChannel);
        Single observeOp = delayedOnMain.doOnSuccess(taskRunner);
        ModelAdapter modelAdapter = new ModelAdapter(10);
        // Errors are passed to modelAdapter.accept and then turned into completion by
        // onErrorComplete, so a failing row never reaches the subscriber as an error.
        Single observeOnMain = observeOp.doOnError(modelAdapter::accept);
        Disposable disposable = observeOnMain.onErrorComplete().subscribe();
        // Registering the disposable lets startLoading cancel pending rows and stopLoading end
        // them all.
        loader.add(disposable);

        return cellView;
    }

    public final void startLoading() {
        // After stopLoading has disposed loader this does nothing, and loader stays disposed.
        if (!loader.isDisposed()) {
            loader.clear();
        }
    }

    /**
     * Once disposed, loader disposes every task getView adds afterwards, so rows bound later start
     * no work.
     */
    public final void stopLoading() {
        if (!loader.isDisposed()) {
            loader.dispose();
        }
    }

    /**
     * Both fields reference the same list, so changes to it are seen by both. With notify false
     * the caller must call notifyDataSetChanged itself before the list shows the new rows.
     */
    public final void setChannels(List items, boolean notify) {
        filterActive = false;
        originalChannels = items;
        channels = items;
        // Sends the broadcast here because an empty list has no rows whose tasks could report
        // loading.
        if (items.isEmpty()) {
            LocalBroadcastManager.getInstance(activity).sendBroadcast(itemLoadedIntent);
        }
        if (notify) {
            notifyDataSetChanged();
        }
    }

    @Override
    public void clear() {
        // Replaces both lists with fresh, separate empty lists instead of clearing the shared one,
        // and refreshes the view.
        originalChannels = new ArrayList();
        channels = new ArrayList();
        notifyDataSetChanged();
    }

    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new SearchFilter(this, 1);
        }
        return filter;
    }

    // Scroll to the playing channel (matched by id, else by series id or source) or restore the saved list state
    public void restoreScrollPosition(Parcelable state) {
        // Searches the displayed rows for the playing channel by id; the position stays 0 when no
        // channel is playing (id 0) or nothing matches.
        int selectedScrollPosion = 0;
        long currentChannelId = StreamUtils.getCurrentChannel().getId();
        if (currentChannelId != 0) {
            int counter = 0;
            boolean found = false;
            for (Object item : getFilteredChannels()) {
                if (((Channel) item).getId() == currentChannelId) {
                    selectedScrollPosion = counter;
                    found = true;
                    break;
                }
                counter++;
            }
            // When the id is absent, item type 2 is matched by a non-zero series id and any other
            // type by a non-empty source; each scan stops at the first match.
            if (!found) {
                // Try scrolling by series id or source
                if (StreamUtils.getCurrentChannel().getItemType() == 2) {
                    int seriesId = StreamUtils.getCurrentChannel().getXcSeriesId();
                    if (seriesId != 0) {
                        int seriesCounter = 0;
                        for (Object item : getFilteredChannels()) {
                            if (((Channel) item).getXcSeriesId() == seriesId) {
                                selectedScrollPosion = seriesCounter;
                                break;
                            }
                            seriesCounter++;
                        }
                    }
                } else {
                    String currentChannelSource = StreamUtils.getCurrentChannel().getSource();
                    if (!currentChannelSource.isEmpty()) {
                        int sourceCounter = 0;
                        for (Object item : getFilteredChannels()) {
                            if (((Channel) item).getSource().equals(currentChannelSource)) {
                                selectedScrollPosion = sourceCounter;
                                break;
                            }
                            sourceCounter++;
                        }
                    }
                }
            }
        }

        // On the first run a saved state takes priority over the computed position, so the user's
        // earlier scroll is kept; otherwise the list jumps to the matched row.
        if (state != null && StreamUtils.firstRun) {
            listView.onRestoreInstanceState(state);
        } else {
            listView.setSelection(selectedScrollPosion);
        }
    }

    /**
     * Creates the set on first use, so selectedIds stays null until an id is added; duplicate ids
     * are ignored by the HashSet.
     */
    public void addSelectedId(Long id) {
        if (selectedIds == null) {
            selectedIds = new HashSet();
        }
        selectedIds.add(id);
    }

    public final List getAllChannels() {
        // The fallback is a new empty list on each call, so anything added to it is lost.
        if (originalChannels != null) {
            return originalChannels;
        }
        return new ArrayList<Channel>();
    }

    public final List getFilteredChannels() {
        // Same null fallback as getAllChannels: callers always get a list, but a fresh empty one
        // is never stored.
        if (channels != null) {
            return channels;
        }
        return new ArrayList<Channel>();
    }

    // The names the screens use for the members above.
    public final List getDisplayedChannels() {
        // Each of these delegates without extra logic, so changing the method it calls changes it
        // too.
        return getFilteredChannels();
    }

    public final void applyChannels(List items, boolean notify) {
        setChannels(items, notify);
    }

    public final void restoreListState(Parcelable state) {
        restoreScrollPosition(state);
    }

    public final void restoreState(Parcelable state) {
        restoreScrollPosition(state);
    }
}
