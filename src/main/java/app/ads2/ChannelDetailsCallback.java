/*
 * Bundles several callbacks for ChannelDetailsActivity into one class, and the kind chosen at
 * construction decides what accept and onConfigureTab do. subscribe runs a channel-number lookup:
 * it loads the "televizo-fav" list through PlaylistLoader and pages matching rows from the
 * channels table through Room. It then merges the two sources, keeps the channels whose number
 * matches, flags the group each one should open in, and emits the result. accept's kind 6 branch
 * takes a list of channels and reads those same flags to pick the group to open; kind 0 stores a
 * list, and every other kind logs a Throwable. onSuccess builds a remote player on the activity
 * once a CastSession arrives, and onConfigureTab sets the labels of media tabs.
 */
package app.ads2;

import android.database.Cursor;

import androidx.media3.session.u2bcu1427;

import com.apex.io.R;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.fenvivan.fenvivan.channel.Channel;
import com.fenvivan.fenvivan.channelDetails.ChannelDetailsActivity;
import com.fenvivan.fenvivan.database.PlaylistDatabase;
import com.fenvivan.fenvivan.database.PlaylistDatabase_Impl;
import com.fenvivan.fenvivan.database.typeConverters.StringListConverter;
import com.fenvivan.fenvivan.groups.Group;
import com.fenvivan.fenvivan.m3u.PlaylistLoader;

import app.bridge.ChannelDao;
import io.reactivex.rxjava3.core.SingleEmitter;
import app.cast.CastSession;
import androidx.media3.common.util.Assertions;
import app.cursor.CursorColumns;
import app.dialogs.ChannelOptions;
import io.reactivex.rxjava3.functions.Consumer;
import app.groups.GroupBuilder;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import app.player.RemotePlayer;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import app.ui.guide.ItemClickListener;
import app.util.AppSettings;
import app.util.DeviceUtils;
import app.util.StreamUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * One instance serves one role, picked by kind, and all four interfaces share the same two fields.
 * A caller must therefore build it with the kind that matches the callback slot it is passed to.
 * onSuccess and subscribe ignore kind altogether.
 */
public final class ChannelDetailsCallback implements Consumer, TabLayoutMediator.TabConfigurationStrategy,
        SingleOnSubscribe, OnSuccessListener {

    /**
     * Selects the branch in accept and onConfigureTab. In accept, 0 and 6 consume lists and any
     * other value is treated as an error consumer. In onConfigureTab, 1 to 3 choose specific tab
     * labels and any other value gets the video-quality label.
     */
    public final int kind;
    /**
     * The activity that every role reads from and writes to: subscribe reads its channelNumber,
     * accept writes channelList and drives playback, and onSuccess stores remotePlayer on it.
     */
    public final ChannelDetailsActivity activity;


    /**
     * Only stores the activity and the role, so one activity can hold several instances with
     * different kinds.
     */
    public ChannelDetailsCallback(ChannelDetailsActivity context, int i) {
        this.kind = i;
        this.activity = context;
    }


    /**
     * Dispatches on kind: 0 and 6 expect a List and every other kind expects a Throwable, so
     * passing the wrong object type for the kind fails at the cast.
     */
    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        ChannelDetailsActivity channelDetailsActivity = this.activity;
        switch (i) {
            case 0:
                // Replaces the activity's list reference directly; the size() call on the next
                // line changes no state.
                channelDetailsActivity.channelList = (List) obj;
                channelDetailsActivity.channelList.size();
                return;
            // Handles a list of matching channels, such as the one subscribe emits: zero matches
            // show a toast, one match opens directly, and several open a chooser dialog.
            case 6:
                List list = (List) obj;
                Logger logger = ChannelDetailsActivity.logger;
                // A null list or a finishing activity skips all UI work, but hideOverlay below
                // still runs, so the overlay is cleared on every path.
                if (list != null && !channelDetailsActivity.isFinishing()) {
                    if (list.isEmpty()) {
                        // The message depends only on the current group's type: type 0 shows
                        // channel_not_available, and any other type shows video_not_available.
                        DeviceUtils.showToast(channelDetailsActivity, 0, channelDetailsActivity.getString(StreamUtils.getCurrentGroup().getType() == 0 ? R.string.channel_not_available : R.string.video_not_available));
                    } else if (list.size() == 1) {
                        Channel channel = (Channel) list.get(0);
                        // The forced-group flags set in subscribe override the channel's own
                        // group, and the favourites flag wins over the all-channels flag. For
                        // example, a channel in group "News" that is flagged for favourites opens
                        // under "televizo-fav".
                        String groupName = channel.isForceOpenFavouritesGroup() ? "televizo-fav" : channel.isForceOpenAllChannelsGroup() ? "televizo-all" : channel.getGroupName();
                        Group currentGroup = StreamUtils.getCurrentGroup();
                        // Copies the current group through its builder and changes only the name,
                        // so the type and other settings carry over to the group the channel opens
                        // in.
                        GroupBuilder groupBuilder = currentGroup.toBuilder();
                        groupBuilder.setName(groupName);
                        Group build = groupBuilder.build();
                        int itemType = channel.getItemType();
                        // Item type 2 opens the details screen instead of playing, and its season
                        // is set to -101 before showChannelDetails receives the channel.
                        if (itemType == 2) {
                            channel.setXcSeriesSeason(-101);
                            channelDetailsActivity.showChannelDetails(channel, build);
                        } else {
                            // Other item types play at once with both boolean options false, and
                            // loadChannelList(null) then reloads the list after the switch.
                            channelDetailsActivity.playChannel(channel, build, false, false);
                            channelDetailsActivity.loadChannelList(null);
                        }
                    } else {
                        // Several matches go to a ChannelOptions dialog that holds the full list;
                        // an ItemClickListener of kind 8 handles the user's pick, and the dialog
                        // is shown with a null tag.
                        ItemClickListener itemClickListener = new ItemClickListener(channelDetailsActivity, 8);
                        ChannelOptions channelOptions = new ChannelOptions();
                        channelOptions.listener = itemClickListener;
                        channelOptions.channels = list;
                        channelOptions.show(channelDetailsActivity.getSupportFragmentManager(), null);
                    }
                }
                // Runs after every outcome of kind 6, including the null-list and finishing cases.
                channelDetailsActivity.hideOverlay();
                return;
            default:
                // Any kind other than 0 and 6 lands here, so this branch is the shared error
                // handler. The Throwable is logged at WARNING with its message and stack trace,
                // and the overlay is then hidden so a failed lookup does not leave it on screen.
                Throwable th = (Throwable) obj;
                Logger logger2 = ChannelDetailsActivity.logger;
                ChannelDetailsActivity.logger.log(Level.WARNING, th.getMessage(), th);
                channelDetailsActivity.hideOverlay();
                return;
        }
    }

    /**
     * Reacts to a CastSession becoming available; the session object is only cast and never read
     * further. It builds a remote player, attaches a player listener bound to the activity, and
     * stores the player on the activity.
     */
    @Override
    public final void onSuccess(Object obj) {
        CastSession castSession = (CastSession) obj;
        Logger logger = ChannelDetailsActivity.logger;
        ChannelDetailsActivity channelDetailsActivity = this.activity;
        // A finishing activity gets no player, so a session that arrives after the screen closes
        // creates nothing.
        if (channelDetailsActivity.isFinishing()) {
            return;
        }
        u2bcu1427 builder = new u2bcu1427(channelDetailsActivity, 15);
        // checkState throws unless the builder's flag is still false, and the flag is set to true
        // right after. A second pass over the same builder would therefore fail these checks.
        Assertions.checkState(!builder.ᐧʻˁ);
        Assertions.checkState(!builder.ᐧʻˁ);
        builder.ᐧʻˁ = true;
        // The new player goes into the activity's remotePlayer field and is also kept in a local
        // variable for the listener registration.
        castplayer.RemoteCastPlayer remotePlayer = channelDetailsActivity.remotePlayer = new RemotePlayer(builder);
        // Adds a ChannelDetailsPlayerListener of kind 0, bound to the activity, to the player's
        // listenerSet.
        ChannelDetailsPlayerListener playerListener = new ChannelDetailsPlayerListener(channelDetailsActivity, 0);
        remotePlayer.listenerSet.add(playerListener);
        // The session-availability role (ListenerBridge kind 29) exists nowhere; no Cast session starts here.
        channelDetailsActivity.remotePlayer.listener = null;
    }

    /**
     * Runs the channel-number lookup and emits the matches through purchaseResultCallback. It
     * reads the requested number, two settings and the current group, fills arrayList from paged
     * Room queries and list from the "televizo-fav" loader, then merges them and keeps the
     * channels whose number matches. It also sets the forced-group flags that accept's kind 6
     * reads. Which queries run depends on the settings, as traced at each branch.
     */
    @Override
    public final void subscribe(SingleEmitter purchaseResultCallback) {
        Logger logger = ChannelDetailsActivity.logger;
        // A disposed emitter means the subscriber is gone, so no database work is started.
        if (purchaseResultCallback.isDisposed()) {
            return;
        }
        ChannelDetailsActivity channelDetailsActivity = this.activity;
        // The number being looked up; every query and the final filter compare against it.
        int i = channelDetailsActivity.channelNumber;
        // arrayList collects rows from the paged queries, while list holds favourites and stays
        // empty on paths that never call the loader.
        ArrayList<Channel> arrayList = new ArrayList<Channel>();
        List<Channel> list = new ArrayList<Channel>();
        Group currentGroup = StreamUtils.getCurrentGroup();
        long id = StreamUtils.getDefaultPlaylist().getId();
        // In most paths, isStartNumbersFromOne switches the comparison from the playlist-wide
        // number column to group_number. isShowNumbersOnlyInFavourites limits the lookup to
        // favourites.
        boolean isStartNumbersFromOne = AppSettings.isStartNumbersFromOne(channelDetailsActivity);
        boolean isShowNumbersOnlyInFavourites = AppSettings.isShowNumbersOnlyInFavourites(channelDetailsActivity);
        // z means the current group is the favourites group with type 0. z2 means the all-channels
        // group, or any group of type 1 or 2. z3 means that either the current group or the
        // current channel's group is "televizo-not-available". These three values choose the
        // queries and the flags.
        boolean z = currentGroup.getName().equals("televizo-fav") && currentGroup.getType() == 0;
        boolean z2 = currentGroup.getName().equals("televizo-all") || currentGroup.getType() == 1 || currentGroup.getType() == 2;
        boolean z3 = currentGroup.getName().equals("televizo-not-available") || StreamUtils.getCurrentChannel().getGroupName().equals("televizo-not-available");
        // The queries below run directly on the DAO's RoomDatabase rather than through DAO
        // methods, each with its own cursor mapping.
        ChannelDao channelDao = PlaylistDatabase.getInstance(channelDetailsActivity).channelDao();
        // break loaded jumps straight to the merge step after this block and skips everything left
        // in it.
        loaded:
        {
            // Favourites-only mode runs no queries: list comes from the loader and arrayList stays
            // empty.
            if (isShowNumbersOnlyInFavourites) {
                list = PlaylistLoader.loadChannels(channelDetailsActivity, "televizo-fav", 0, false, purchaseResultCallback);
            } else {
                // Playlist-wide numbering collects the favourites plus every channel whose number
                // equals i. This path leaves only through break loaded or return, so the grouped
                // block below runs only when isStartNumbersFromOne is true.
                if (!isStartNumbersFromOne) {
                    list = PlaylistLoader.loadChannels(channelDetailsActivity, "televizo-fav", 0, false, purchaseResultCallback);
                    // Pages through all channels with the requested number, 5000 rows at a time
                    for (int offset = 0; ; offset += 5000) {
                        // Each pass binds the playlist id, the number, a page size of 5000 and the
                        // offset. For example, with 12,000 matching rows the pages hold 5000, 5000
                        // and 2000 rows, and the fourth query at offset 15000 returns none, which
                        // ends the loop.
                        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM channels WHERE playlist_id = ? AND number = ? LIMIT ? OFFSET ?", 4);
                        query.bindLong(1, id);
                        query.bindLong(2, i);
                        query.bindLong(3, 5000);
                        query.bindLong(4, offset);
                        RoomDatabase db = channelDao.database;
                        // Room's check that this blocking query is not issued inside a suspending
                        // transaction.
                        db.assertNotSuspendingTransaction();
                        Cursor cursor = db.query(query, null);
                        ArrayList<Channel> page;
                        try {
                            // Column indexes are resolved by name once per page, so the mapping
                            // does not depend on the column order of SELECT *.
                            int idIndex = CursorColumns.indexOrThrow(cursor, "id");
                            int playlistIdIndex = CursorColumns.indexOrThrow(cursor, "playlist_id");
                            int identityIndex = CursorColumns.indexOrThrow(cursor, "identity");
                            int identityNameIndex = CursorColumns.indexOrThrow(cursor, "identity_name");
                            int numberIndex = CursorColumns.indexOrThrow(cursor, "number");
                            int groupNumberIndex = CursorColumns.indexOrThrow(cursor, "group_number");
                            int nameIndex = CursorColumns.indexOrThrow(cursor, "name");
                            int itemTypeIndex = CursorColumns.indexOrThrow(cursor, "item_type");
                            int shiftIndex = CursorColumns.indexOrThrow(cursor, "shift");
                            int sourceIndex = CursorColumns.indexOrThrow(cursor, "source");
                            int imageIndex = CursorColumns.indexOrThrow(cursor, "image");
                            int userAgentIndex = CursorColumns.indexOrThrow(cursor, "playlist_user_agent");
                            int refererIndex = CursorColumns.indexOrThrow(cursor, "http_referer");
                            int originIndex = CursorColumns.indexOrThrow(cursor, "http_origin");
                            int catchupDaysIndex = CursorColumns.indexOrThrow(cursor, "catchup_days");
                            int catchupTypeIndex = CursorColumns.indexOrThrow(cursor, "catchup_type");
                            int catchupSourceIndex = CursorColumns.indexOrThrow(cursor, "catchup_source");
                            int playlistNameIndex = CursorColumns.indexOrThrow(cursor, "playlist_name");
                            int playlistSourceIndex = CursorColumns.indexOrThrow(cursor, "playlist_source");
                            int timezoneIndex = CursorColumns.indexOrThrow(cursor, "playlist_xc_timezone");
                            int groupNameIndex = CursorColumns.indexOrThrow(cursor, "group_name");
                            int groupNamesFoundIndex = CursorColumns.indexOrThrow(cursor, "group_names_found_for_channel");
                            int seriesIdIndex = CursorColumns.indexOrThrow(cursor, "xc_series_id");
                            int vodIdIndex = CursorColumns.indexOrThrow(cursor, "xc_vod_id");
                            int lastModifiedIndex = CursorColumns.indexOrThrow(cursor, "xc_last_modified");
                            int rating5BasedIndex = CursorColumns.indexOrThrow(cursor, "xc_rating_5based");
                            int ratingIndex = CursorColumns.indexOrThrow(cursor, "xc_rating");
                            // Sized from the cursor's row count, which the LIMIT caps at 5000.
                            page = new ArrayList<Channel>(cursor.getCount());
                            while (cursor.moveToNext()) {
                                Channel channel = new Channel();
                                channel.setId(cursor.getLong(idIndex));
                                channel.setPlaylistId(cursor.getLong(playlistIdIndex));
                                // Text columns go through an isNull check and become null when
                                // empty in the table; numeric columns are read directly.
                                channel.setIdentityId(cursor.isNull(identityIndex) ? null : cursor.getString(identityIndex));
                                channel.setIdentityName(cursor.isNull(identityNameIndex) ? null : cursor.getString(identityNameIndex));
                                channel.setNumber(cursor.getInt(numberIndex));
                                channel.setGroupNumber(cursor.getInt(groupNumberIndex));
                                channel.setName(cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex));
                                channel.setItemType(cursor.getInt(itemTypeIndex));
                                channel.setChannelTimeShift(cursor.getInt(shiftIndex));
                                channel.setSource(cursor.isNull(sourceIndex) ? null : cursor.getString(sourceIndex));
                                channel.setImage(cursor.isNull(imageIndex) ? null : cursor.getString(imageIndex));
                                channel.setUserAgent(cursor.isNull(userAgentIndex) ? null : cursor.getString(userAgentIndex));
                                channel.setHttpReferer(cursor.isNull(refererIndex) ? null : cursor.getString(refererIndex));
                                channel.setHttpOrigin(cursor.isNull(originIndex) ? null : cursor.getString(originIndex));
                                channel.setCatchupDays(cursor.getInt(catchupDaysIndex));
                                channel.setCatchupType(cursor.getInt(catchupTypeIndex));
                                channel.setCatchupSource(cursor.isNull(catchupSourceIndex) ? null : cursor.getString(catchupSourceIndex));
                                channel.setPlaylistName(cursor.isNull(playlistNameIndex) ? null : cursor.getString(playlistNameIndex));
                                channel.setPlaylistSource(cursor.isNull(playlistSourceIndex) ? null : cursor.getString(playlistSourceIndex));
                                channel.setPlaylistXcTimezone(cursor.isNull(timezoneIndex) ? null : cursor.getString(timezoneIndex));
                                channel.setGroupName(cursor.isNull(groupNameIndex) ? null : cursor.getString(groupNameIndex));
                                // The stored group-names string is turned into a list by
                                // StringListConverter.
                                channel.setGroupNamesFoundForChannel(StringListConverter.toList(cursor.isNull(groupNamesFoundIndex) ? null : cursor.getString(groupNamesFoundIndex)));
                                channel.setXcSeriesId(cursor.getInt(seriesIdIndex));
                                channel.setXcVodId(cursor.getInt(vodIdIndex));
                                channel.setXcLastModified(cursor.isNull(lastModifiedIndex) ? null : cursor.getString(lastModifiedIndex));
                                channel.setXcRating5Based(cursor.getFloat(rating5BasedIndex));
                                channel.setXcRating(cursor.isNull(ratingIndex) ? null : cursor.getString(ratingIndex));
                                page.add(channel);
                            }
                        } finally {
                            // Closing the cursor and releasing the query run even if the mapping
                            // throws; release hands the query object back to Room's pool.
                            cursor.close();
                            query.release();
                        }
                        // An empty page means the offset has passed the last row. With exactly
                        // 5000 matching rows, one extra empty query is still made.
                        if (page.isEmpty()) {
                            break loaded;
                        }
                        // Cancellation is checked only after a non-empty page. On abort, an empty
                        // list is emitted and the method returns, so the partial results are
                        // dropped.
                        if (DeviceUtils.shouldAbort(purchaseResultCallback)) {
                            purchaseResultCallback.onSuccess(new ArrayList<Channel>());
                            return;
                        }
                        // Page rows accumulate in arrayList; duplicates of favourites are removed
                        // later.
                        arrayList.addAll(page);
                    }
                }
                // Reached only when isStartNumbersFromOne is true. break grouped jumps past the
                // favourites load at the end of this block.
                grouped:
                {
                    // For the all-channels group, or a group of type 1 or 2, the candidates are
                    // live rows (item_type 0) across the playlist whose group_number equals i.
                    // list is never loaded on this path and stays empty.
                    if (z2) {
                        // Pages through live channels by their group number
                        for (int offset = 0; ; offset += 5000) {
                            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM channels WHERE playlist_id = ? AND item_type = ? AND group_number = ? LIMIT ? OFFSET ?", 5);
                            query.bindLong(1, id);
                            query.bindLong(2, 0);
                            query.bindLong(3, i);
                            query.bindLong(4, 5000);
                            query.bindLong(5, offset);
                            RoomDatabase db = channelDao.database;
                            db.assertNotSuspendingTransaction();
                            Cursor cursor = db.query(query, null);
                            ArrayList<Channel> page;
                            try {
                                int idIndex = CursorColumns.indexOrThrow(cursor, "id");
                                int playlistIdIndex = CursorColumns.indexOrThrow(cursor, "playlist_id");
                                int identityIndex = CursorColumns.indexOrThrow(cursor, "identity");
                                int identityNameIndex = CursorColumns.indexOrThrow(cursor, "identity_name");
                                int numberIndex = CursorColumns.indexOrThrow(cursor, "number");
                                int groupNumberIndex = CursorColumns.indexOrThrow(cursor, "group_number");
                                int nameIndex = CursorColumns.indexOrThrow(cursor, "name");
                                int itemTypeIndex = CursorColumns.indexOrThrow(cursor, "item_type");
                                int shiftIndex = CursorColumns.indexOrThrow(cursor, "shift");
                                int sourceIndex = CursorColumns.indexOrThrow(cursor, "source");
                                int imageIndex = CursorColumns.indexOrThrow(cursor, "image");
                                int userAgentIndex = CursorColumns.indexOrThrow(cursor, "playlist_user_agent");
                                int refererIndex = CursorColumns.indexOrThrow(cursor, "http_referer");
                                int originIndex = CursorColumns.indexOrThrow(cursor, "http_origin");
                                int catchupDaysIndex = CursorColumns.indexOrThrow(cursor, "catchup_days");
                                int catchupTypeIndex = CursorColumns.indexOrThrow(cursor, "catchup_type");
                                int catchupSourceIndex = CursorColumns.indexOrThrow(cursor, "catchup_source");
                                int playlistNameIndex = CursorColumns.indexOrThrow(cursor, "playlist_name");
                                int playlistSourceIndex = CursorColumns.indexOrThrow(cursor, "playlist_source");
                                int timezoneIndex = CursorColumns.indexOrThrow(cursor, "playlist_xc_timezone");
                                int groupNameIndex = CursorColumns.indexOrThrow(cursor, "group_name");
                                int groupNamesFoundIndex = CursorColumns.indexOrThrow(cursor, "group_names_found_for_channel");
                                int seriesIdIndex = CursorColumns.indexOrThrow(cursor, "xc_series_id");
                                int vodIdIndex = CursorColumns.indexOrThrow(cursor, "xc_vod_id");
                                int lastModifiedIndex = CursorColumns.indexOrThrow(cursor, "xc_last_modified");
                                int rating5BasedIndex = CursorColumns.indexOrThrow(cursor, "xc_rating_5based");
                                int ratingIndex = CursorColumns.indexOrThrow(cursor, "xc_rating");
                                page = new ArrayList<Channel>(cursor.getCount());
                                while (cursor.moveToNext()) {
                                    Channel channel = new Channel();
                                    channel.setId(cursor.getLong(idIndex));
                                    channel.setPlaylistId(cursor.getLong(playlistIdIndex));
                                    channel.setIdentityId(cursor.isNull(identityIndex) ? null : cursor.getString(identityIndex));
                                    channel.setIdentityName(cursor.isNull(identityNameIndex) ? null : cursor.getString(identityNameIndex));
                                    channel.setNumber(cursor.getInt(numberIndex));
                                    channel.setGroupNumber(cursor.getInt(groupNumberIndex));
                                    channel.setName(cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex));
                                    channel.setItemType(cursor.getInt(itemTypeIndex));
                                    channel.setChannelTimeShift(cursor.getInt(shiftIndex));
                                    channel.setSource(cursor.isNull(sourceIndex) ? null : cursor.getString(sourceIndex));
                                    channel.setImage(cursor.isNull(imageIndex) ? null : cursor.getString(imageIndex));
                                    channel.setUserAgent(cursor.isNull(userAgentIndex) ? null : cursor.getString(userAgentIndex));
                                    channel.setHttpReferer(cursor.isNull(refererIndex) ? null : cursor.getString(refererIndex));
                                    channel.setHttpOrigin(cursor.isNull(originIndex) ? null : cursor.getString(originIndex));
                                    channel.setCatchupDays(cursor.getInt(catchupDaysIndex));
                                    channel.setCatchupType(cursor.getInt(catchupTypeIndex));
                                    channel.setCatchupSource(cursor.isNull(catchupSourceIndex) ? null : cursor.getString(catchupSourceIndex));
                                    channel.setPlaylistName(cursor.isNull(playlistNameIndex) ? null : cursor.getString(playlistNameIndex));
                                    channel.setPlaylistSource(cursor.isNull(playlistSourceIndex) ? null : cursor.getString(playlistSourceIndex));
                                    channel.setPlaylistXcTimezone(cursor.isNull(timezoneIndex) ? null : cursor.getString(timezoneIndex));
                                    channel.setGroupName(cursor.isNull(groupNameIndex) ? null : cursor.getString(groupNameIndex));
                                    channel.setGroupNamesFoundForChannel(StringListConverter.toList(cursor.isNull(groupNamesFoundIndex) ? null : cursor.getString(groupNamesFoundIndex)));
                                    channel.setXcSeriesId(cursor.getInt(seriesIdIndex));
                                    channel.setXcVodId(cursor.getInt(vodIdIndex));
                                    channel.setXcLastModified(cursor.isNull(lastModifiedIndex) ? null : cursor.getString(lastModifiedIndex));
                                    channel.setXcRating5Based(cursor.getFloat(rating5BasedIndex));
                                    channel.setXcRating(cursor.isNull(ratingIndex) ? null : cursor.getString(ratingIndex));
                                    page.add(channel);
                                }
                            } finally {
                                cursor.close();
                                query.release();
                            }
                            if (page.isEmpty()) {
                                // This plain break leaves only the for loop; the if and the
                                // grouped block then end, so the merge runs next.
                                break;
                            }
                            if (DeviceUtils.shouldAbort(purchaseResultCallback)) {
                                purchaseResultCallback.onSuccess(new ArrayList<Channel>());
                                return;
                            }
                            arrayList.addAll(page);
                        }
                    } else {
                        // Any other group that is not the favourites group: the candidates are
                        // live rows of the current group, matched by name, whose group_number is
                        // i.
                        if (!z) {
                            // Pages through live channels of the current group
                            for (int offset = 0; ; offset += 5000) {
                                String name = currentGroup.getName();
                                RoomDatabase db = channelDao.database;
                                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM channels WHERE playlist_id = ? AND group_number = ? AND group_name = ? AND item_type = ? LIMIT ? OFFSET ?", 6);
                                query.bindLong(1, id);
                                query.bindLong(2, i);
                                // A null group name binds NULL. Because group_name = NULL is never
                                // true in SQL, the query then matches no rows and the first page
                                // ends the loop.
                                if (name == null) {
                                    query.bindNull(3);
                                } else {
                                    query.bindString(3, name);
                                }
                                query.bindLong(4, 0);
                                query.bindLong(5, 5000);
                                query.bindLong(6, offset);
                                db.assertNotSuspendingTransaction();
                                Cursor cursor = db.query(query, null);
                                ArrayList<Channel> page;
                                try {
                                    int idIndex = CursorColumns.indexOrThrow(cursor, "id");
                                    int playlistIdIndex = CursorColumns.indexOrThrow(cursor, "playlist_id");
                                    int identityIndex = CursorColumns.indexOrThrow(cursor, "identity");
                                    int identityNameIndex = CursorColumns.indexOrThrow(cursor, "identity_name");
                                    int numberIndex = CursorColumns.indexOrThrow(cursor, "number");
                                    int groupNumberIndex = CursorColumns.indexOrThrow(cursor, "group_number");
                                    int nameIndex = CursorColumns.indexOrThrow(cursor, "name");
                                    int itemTypeIndex = CursorColumns.indexOrThrow(cursor, "item_type");
                                    int shiftIndex = CursorColumns.indexOrThrow(cursor, "shift");
                                    int sourceIndex = CursorColumns.indexOrThrow(cursor, "source");
                                    int imageIndex = CursorColumns.indexOrThrow(cursor, "image");
                                    int userAgentIndex = CursorColumns.indexOrThrow(cursor, "playlist_user_agent");
                                    int refererIndex = CursorColumns.indexOrThrow(cursor, "http_referer");
                                    int originIndex = CursorColumns.indexOrThrow(cursor, "http_origin");
                                    int catchupDaysIndex = CursorColumns.indexOrThrow(cursor, "catchup_days");
                                    int catchupTypeIndex = CursorColumns.indexOrThrow(cursor, "catchup_type");
                                    int catchupSourceIndex = CursorColumns.indexOrThrow(cursor, "catchup_source");
                                    int playlistNameIndex = CursorColumns.indexOrThrow(cursor, "playlist_name");
                                    int playlistSourceIndex = CursorColumns.indexOrThrow(cursor, "playlist_source");
                                    int timezoneIndex = CursorColumns.indexOrThrow(cursor, "playlist_xc_timezone");
                                    int groupNameIndex = CursorColumns.indexOrThrow(cursor, "group_name");
                                    int groupNamesFoundIndex = CursorColumns.indexOrThrow(cursor, "group_names_found_for_channel");
                                    int seriesIdIndex = CursorColumns.indexOrThrow(cursor, "xc_series_id");
                                    int vodIdIndex = CursorColumns.indexOrThrow(cursor, "xc_vod_id");
                                    int lastModifiedIndex = CursorColumns.indexOrThrow(cursor, "xc_last_modified");
                                    int rating5BasedIndex = CursorColumns.indexOrThrow(cursor, "xc_rating_5based");
                                    int ratingIndex = CursorColumns.indexOrThrow(cursor, "xc_rating");
                                    page = new ArrayList<Channel>(cursor.getCount());
                                    while (cursor.moveToNext()) {
                                        Channel channel = new Channel();
                                        channel.setId(cursor.getLong(idIndex));
                                        channel.setPlaylistId(cursor.getLong(playlistIdIndex));
                                        channel.setIdentityId(cursor.isNull(identityIndex) ? null : cursor.getString(identityIndex));
                                        channel.setIdentityName(cursor.isNull(identityNameIndex) ? null : cursor.getString(identityNameIndex));
                                        channel.setNumber(cursor.getInt(numberIndex));
                                        channel.setGroupNumber(cursor.getInt(groupNumberIndex));
                                        channel.setName(cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex));
                                        channel.setItemType(cursor.getInt(itemTypeIndex));
                                        channel.setChannelTimeShift(cursor.getInt(shiftIndex));
                                        channel.setSource(cursor.isNull(sourceIndex) ? null : cursor.getString(sourceIndex));
                                        channel.setImage(cursor.isNull(imageIndex) ? null : cursor.getString(imageIndex));
                                        channel.setUserAgent(cursor.isNull(userAgentIndex) ? null : cursor.getString(userAgentIndex));
                                        channel.setHttpReferer(cursor.isNull(refererIndex) ? null : cursor.getString(refererIndex));
                                        channel.setHttpOrigin(cursor.isNull(originIndex) ? null : cursor.getString(originIndex));
                                        channel.setCatchupDays(cursor.getInt(catchupDaysIndex));
                                        channel.setCatchupType(cursor.getInt(catchupTypeIndex));
                                        channel.setCatchupSource(cursor.isNull(catchupSourceIndex) ? null : cursor.getString(catchupSourceIndex));
                                        channel.setPlaylistName(cursor.isNull(playlistNameIndex) ? null : cursor.getString(playlistNameIndex));
                                        channel.setPlaylistSource(cursor.isNull(playlistSourceIndex) ? null : cursor.getString(playlistSourceIndex));
                                        channel.setPlaylistXcTimezone(cursor.isNull(timezoneIndex) ? null : cursor.getString(timezoneIndex));
                                        channel.setGroupName(cursor.isNull(groupNameIndex) ? null : cursor.getString(groupNameIndex));
                                        channel.setGroupNamesFoundForChannel(StringListConverter.toList(cursor.isNull(groupNamesFoundIndex) ? null : cursor.getString(groupNamesFoundIndex)));
                                        channel.setXcSeriesId(cursor.getInt(seriesIdIndex));
                                        channel.setXcVodId(cursor.getInt(vodIdIndex));
                                        channel.setXcLastModified(cursor.isNull(lastModifiedIndex) ? null : cursor.getString(lastModifiedIndex));
                                        channel.setXcRating5Based(cursor.getFloat(rating5BasedIndex));
                                        channel.setXcRating(cursor.isNull(ratingIndex) ? null : cursor.getString(ratingIndex));
                                        page.add(channel);
                                    }
                                } finally {
                                    cursor.close();
                                    query.release();
                                }
                                if (page.isEmpty()) {
                                    // Leaving through break grouped skips the favourites load
                                    // below, so this path emits only rows from the named group.
                                    break grouped;
                                }
                                if (DeviceUtils.shouldAbort(purchaseResultCallback)) {
                                    purchaseResultCallback.onSuccess(new ArrayList<Channel>());
                                    return;
                                }
                                arrayList.addAll(page);
                            }
                        }
                        // Reached only when z is true, meaning the favourites group of type 0. No
                        // table query runs, and the favourites list supplies all candidates.
                        list = PlaylistLoader.loadChannels(channelDetailsActivity, "televizo-fav", 0, false, purchaseResultCallback);
                    }
                }
            }
        }
        // Favourites replace their duplicates from the plain query
        arrayList.removeAll(list);
        // With playlist-wide numbering, every favourite is flagged to open in the favourites group
        // before the number filter runs, whether or not it matches.
        for (Channel channel6 : list) {
            if (!isStartNumbersFromOne) {
                channel6.setForceOpenFavouritesGroup(true);
            }
        }
        // Favourites are appended after the table rows, and the filter keeps that order, so table
        // matches come first in the output and favourites last.
        arrayList.addAll(list);
        ArrayList<Channel> arrayList4 = new ArrayList<Channel>();
        for (Channel channel7 : arrayList) {
            // Chooses which number to compare. With isStartNumbersFromOne, group_number is used in
            // favourites-only mode or for group types other than 1 and 2, and number otherwise;
            // without that setting, number is always used. For example, with start-from-one, group
            // type 0 and i = 3, a channel with number 57 and group number 3 matches.
            int number = isStartNumbersFromOne ? (isShowNumbersOnlyInFavourites || !(currentGroup.getType() == 1 || currentGroup.getType() == 2)) ? channel7.getGroupNumber() : channel7.getNumber() : channel7.getNumber();
            // The filter applies to both sources, so it also checks the loaded favourites, which
            // no query narrowed by number.
            if (number != i) {
                continue;
            } else {
                // The flags set here tell accept's kind 6 which group to open, and a favourites
                // flag takes priority there. With start-from-one numbering, favourites mode or the
                // favourites group sets the favourites flag; otherwise the not-available or
                // all-channels conditions set the all-channels flag.
                if (isStartNumbersFromOne) {
                    if (isShowNumbersOnlyInFavourites || z) {
                        channel7.setForceOpenFavouritesGroup(true);
                    } else if (z3 || z2) {
                        channel7.setForceOpenAllChannelsGroup(true);
                    }
                } else if (isShowNumbersOnlyInFavourites) {
                    // With playlist-wide numbering, favourites-only mode sets the favourites flag.
                    // Otherwise only the not-available case sets the all-channels flag, and table
                    // rows keep their own group.
                    channel7.setForceOpenFavouritesGroup(true);
                } else if (z3) {
                    channel7.setForceOpenAllChannelsGroup(true);
                }
                arrayList4.add(channel7);
            }
        }
        // Emits the filtered list, which is empty if nothing matched; accept's kind 6 shows a
        // toast for an empty list.
        purchaseResultCallback.onSuccess(arrayList4);
    }

    /**
     * Sets the label of each tab for a TabLayoutMediator; the position matters only for kind 1.
     */
    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        switch (kind) {
            case 1:
                // Kind 1 labels position 0 as the live tab and every other position as the
                // archive.
                tab.setText(i == 0 ? R.string.media_tab_item_live : R.string.media_tab_item_archive);
                break;
            case 2:
                // Kinds 2 and 3 give every tab the same label.
                tab.setText(R.string.media_tab_item_live);
                break;
            case 3:
                tab.setText(R.string.item_xc_series_episodes_title);
                break;
            default:
                // Any other kind, including 0 and 6, labels its tabs with the video-quality
                // string.
                tab.setText(R.string.translation_details_quality_video);
                break;
        }
    }

}
