package com.fenvivan.fenvivan.m3u;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.util.Pair;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import app.channel.build.ChannelBuilder;
import channelbuilder.GroupNumberUpdate;
import channelsort.AlphaComparator;
import channelsort.OriginalOrderComparator;
import app.collections.ListUtils;
import com.apex.io.R;
import com.fenvivan.fenvivan.Favourite;
import com.fenvivan.fenvivan.RecentlyWatched;
import com.fenvivan.fenvivan.channel.Channel;
import com.fenvivan.fenvivan.database.EpgDatabase;
import com.fenvivan.fenvivan.database.EpgDatabase_Impl;
import com.fenvivan.fenvivan.database.PlaylistDatabase;
import com.fenvivan.fenvivan.database.PlaylistDatabase_Impl;
import com.fenvivan.fenvivan.database.typeConverters.StringListConverter;
import com.fenvivan.fenvivan.epg.EpgSource;
import com.fenvivan.fenvivan.groups.Group;
import com.fenvivan.fenvivan.playlists.Playlist;
import com.tencent.mmkv.MMKV;
import common.Helpers;
import androidx.room.util.CursorUtil;
import app.bridge.ChannelDao;
import androidx.room.util.StringUtil;
import app.bridge.ChannelIdentifierDao;
import dao.EpgMetadataDao;
import app.bridge.EpgProgramDao;
import app.bridge.EpgSourceDao;
import app.bridge.GroupDao;
import app.bridge.EpgSourceInsertAdapter;
import dao.PlaylistDao;
import app.bridge.PlaylistDao_Impl;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import app.epg.ChannelEntry;
import app.epg.EpgProgram;
import epgdata.TimeInterval;
import org.apache.commons.net.ftp.FTPClient;
import app.groups.GroupBuilder;
import groupsort.GroupNameComparator;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.SingleEmitter;
import numbersort.NumberComparator;
import io.reactivex.rxjava3.internal.observers.EmptyCompletableObserver;
import app.ui2.PrefsHolder;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.playback.BlockManager;
import app.playback.FavouriteStore;
import app.playback.WatchHistory;
import app.util.AppSettings;
import app.util.AppUtils;
import app.util.DeviceUtils;
import app.util.NativeBridge;
import app.util.StreamUtils;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class PlaylistLoader {
    public static final Logger LOG = Logger.getLogger(PlaylistLoader.class.getName());
    /**
     * Static flag read by startEpgService, which schedules nothing while it is true; within this
     * class only clearEpgUpdating writes it, and always to false.
     */
    public static boolean epgUpdating = false;
    /**
     * clear() disposes whatever the container holds but, unlike dispose(), leaves it open, so
     * later additions are kept instead of being disposed at once.
     */
    public static final CompositeDisposable epgLock = new CompositeDisposable();
    /**
     * Room's CursorUtil under the name this file's column lookups use; its methods are static, so
     * the calls go straight to CursorUtil.
     */
    private static final CursorUtil CursorUtils = null;

    /**
     * Runs one complete import and reports it through a local broadcast; must run off the main
     * thread, since the Room queries here assert that. changedPlaylist is handed to both loaders,
     * makes ensurePlaylistActive drop the id from the updating set when the playlist is no longer
     * the default, and on success triggers a settings reset and a channel reload. Every exception,
     * including the empty-playlist IOException and the "12007" checkpoint abort, is caught inside,
     * so callers never see one; the outcome is visible only in the database columns, the Playlist
     * object and the broadcast.
     */
    public static void updatePlaylist(Context context, Playlist playlist, boolean changedPlaylist) {
        DeviceUtils.getCurrentTime();
        // Built before any work starts so the success path and the failure path add their extras
        // to the same intent; it is only sent at the end, and only for the default playlist.
        Intent updateBroadcast = new Intent("playlist_update_action");
        updateBroadcast.putExtra("playlist_update_id", playlist.getId());
        PlaylistDatabase database = PlaylistDatabase.getInstance(context);
        PlaylistDao playlistDao = database.playlistDao();
        GroupDao groupDao = database.categoryDao();
        ChannelDao channelDao = database.channelDao();

        // One-element arrays act as mutable cells that M3uImporter receives by reference and
        // writes while parsing. Only progressDisplayed[0] is read afterwards: if the importer
        // never set it, the playlist is treated as empty even when a result object came back.
        final int[] totalCount = {0};
        final boolean[] categoriesOk = {true};
        final boolean[] progressDisplayed = {false};
        // Filled by the importer with a channel count per group, keyed by (name, type) Pairs; the
        // group loop below looks counts up with the Pairs from playlistGroups, which match because
        // Pair compares both components.
        final HashMap groupCounts = new HashMap<>();

        try {
            // A single monitor instance serves whichever loader runs, so the counters above
            // collect the result of the final load.
            M3uImporter importMonitor = new M3uImporter(progressDisplayed, database, playlist, changedPlaylist, categoriesOk, channelDao, groupDao, totalCount, groupCounts);
            M3uPlaylist m3uPlaylist;

            // An empty XC login means a plain M3U source; the loader may then report
            // switchToXcPlaylist, and the same playlist is loaded again by XtreamPlaylistLoader
            // with its fourth argument true. A non-empty login goes to that loader directly with
            // false.
            if (playlist.getXcLogin().isEmpty()) {
                m3uPlaylist = loadPlaylistSource(context, playlist, changedPlaylist, importMonitor);

                if (m3uPlaylist != null && m3uPlaylist.switchToXcPlaylist) {
                    m3uPlaylist = new XtreamPlaylistLoader().loadPlaylist(context, playlist, changedPlaylist, true, importMonitor);
                }
            } else {
                m3uPlaylist = new XtreamPlaylistLoader().loadPlaylist(context, playlist, changedPlaylist, false, importMonitor);
            }

            // A null result (blank source, failed open or failed parse in loadPlaylistSource) and
            // an importer that never flagged progress both end here, so the catch marks the update
            // failed.
            if (m3uPlaylist == null || !progressDisplayed[0]) {
                throw new IOException("Playlist is empty!");
            }

            // A null group set is replaced by an empty one so the loop below simply runs zero
            // times and no groups are written.
            Set<Pair<String, Integer>> importedGroups = m3uPlaylist.playlistGroups;
            if (importedGroups == null)
                importedGroups = new LinkedHashSet<>();

            ArrayList<Group> groups = new ArrayList<>();

            for (Pair<String, Integer> importedGroup : importedGroups) {
                String name = importedGroup.first;
                int type = importedGroup.second;

                // Groups the importer never counted have no map entry and are treated as having 0
                // channels.
                Integer groupCount = (Integer) groupCounts.get(importedGroup);

                if (groupCount == null) {
                    groupCount = 0;
                }

                // A group is kept when StreamUtils treats its name as a special group id or when
                // it has at least one channel. For example ("News", 0) with 12 counted channels
                // becomes a Group with channelCount 12, while ("Empty", 0) without an entry gets 0
                // and is dropped.
                if (StreamUtils.isSpecialGroupId(name) || groupCount > 0) {
                    GroupBuilder groupBuilder = Group.builder();
                    groupBuilder.playlistId = playlist.getId();
                    groupBuilder.setName(name);
                    groupBuilder.type = type;
                    groupBuilder.channelCount = groupCount;
                    groups.add(groupBuilder.build());
                }
            }

            // First checkpoint, after parsing and before any group row is written; if the playlist
            // is no longer being updated it throws "12007" and nothing below runs.
            ensurePlaylistActive(playlist, changedPlaylist);

            // All groups go in through the DAO's insert adapter inside one transaction: if insert
            // throws, endTransaction runs without setTransactionSuccessful and the whole batch is
            // rolled back. An empty list skips the transaction entirely.
            if (!groups.isEmpty()) {
                RoomDatabase groupDb = (PlaylistDatabase_Impl) groupDao.database;
                groupDb.assertNotMainThread();
                groupDb.beginTransaction();
                try {
                    ((EpgSourceInsertAdapter) groupDao.insertAdapter).insert(groups);
                    groupDb.setTransactionSuccessful();
                } finally {
                    groupDb.endTransaction();
                }
            }

            groups.size();

            // True only when the playlist either has no XC login or has one with show-channels
            // enabled, EPG loading is on, and the parsed playlist carried a non-empty EPG value.
            // For example an XC playlist with show-channels off never registers playlist EPG
            // sources, whatever the file contains.
            boolean shouldImportPlaylistEpg =
                    (playlist.getXcLogin().isEmpty()
                            || !playlist.getXcLogin().isEmpty() && playlist.isXcShowChannels()) &&
                            playlist.isLoadEpg() &&
                            !DeviceUtils.nullToEmpty(m3uPlaylist.playlistEpg).isEmpty();

            if (shouldImportPlaylistEpg) {
                // Several EPG addresses may be joined by "," or ";"
                for (String addUrl : DeviceUtils.nullToEmpty(m3uPlaylist.playlistEpg).split("(?=,.+://|;.+://)")) {
                    String epgUrl = "";
                    if (addUrl != null) {
                        String trimmedUrl = addUrl.trim();
                        // Pieces of five characters or fewer after trimming leave epgUrl empty,
                        // and the empty string is still passed to addEpgSource.
                        if (trimmedUrl.length() > 5) {
                            if (trimmedUrl.startsWith(",") || trimmedUrl.startsWith(";")) {
                                epgUrl = trimmedUrl.substring(1).trim();
                            } else {
                                epgUrl = trimmedUrl;
                            }
                        }
                    }

                    // Only MalformedURLException is caught per address, so one bad address is
                    // logged and the rest are still added; any other exception from addEpgSource
                    // leaves the loop and fails the whole update.
                    try {
                        AppUtils.addEpgSource(context, epgUrl, playlist.getId());
                    } catch (MalformedURLException e) {
                        LOG.log(Level.WARNING, e.getMessage(), e);
                    }
                }
            }

            // Second checkpoint, placed before the preference set and the timestamp columns
            // change, so an aborted update leaves those untouched.
            ensurePlaylistActive(playlist, changedPlaylist);

            // The set stored under "PlaylistsUpdatedOnAppStart" is read, extended with this id as
            // a string and written back as a whole; adding an id already present changes nothing.
            MMKV mmkv = PrefsHolder.mmkv;
            Set<String> playlistsUpdatedOnAppStart = mmkv.decodeStringSet("PlaylistsUpdatedOnAppStart", new HashSet<>());
            playlistsUpdatedOnAppStart.add(String.valueOf(playlist.getId()));
            mmkv.encode("PlaylistsUpdatedOnAppStart", playlistsUpdatedOnAppStart);

            // One timestamp is shared by the sort id, the cached date and the in-memory copy. The
            // success path writes false to the enabled column while the failure path writes true.
            long currentTime = DeviceUtils.getCurrentTime();
            playlistDao.updateSortId(playlist.getId(), currentTime);
            playlistDao.updateCachedDate(playlist.getId(), currentTime);
            playlistDao.updateEnabled(playlist.getId(), false);

            // Mirrors the stored values on the caller's Playlist object, which is the object later
            // installed as default playlist and read by the broadcast receivers.
            playlist.setLastUpdated(currentTime);
            playlist.setCachedDate(currentTime);
            playlist.setUpdateFailed(false);
            // Only an import triggered by a playlist change resets settings and reloads channels;
            // routine refreshes keep current settings.
            if (changedPlaylist) {
                AppSettings.resetSettings();
                StreamUtils.loadPlaylistChannels(context, playlist);
            }

            DeviceUtils.getCurrentTime();

            updateBroadcast.putExtra("playlist_update_successful", true);
            updateBroadcast.putExtra("playlist_update_retry", false);

        } catch (Exception e) {
            // On failure the cached date is left as it was; only the sort id and the enabled
            // column change, and lastUpdated plus the failed flag are set on the object.
            LOG.log(Level.WARNING, e.getMessage(), e);
            e.getLocalizedMessage();

            long currentTime = DeviceUtils.getCurrentTime();
            playlistDao.updateSortId(playlist.getId(), currentTime);
            playlistDao.updateEnabled(playlist.getId(), true);

            playlist.setLastUpdated(currentTime);
            playlist.setUpdateFailed(true);

            updateBroadcast.putExtra("playlist_update_successful", false);
            // Retry is requested only when the exception's cause is an InterruptedIOException,
            // such as a wrapped SocketTimeoutException; an InterruptedIOException thrown directly
            // without a cause yields false.
            updateBroadcast.putExtra("playlist_update_retry", e.getCause() instanceof InterruptedIOException);
        }

        // On both outcomes the id leaves the static updatingPlaylistIds set, which is created
        // here if still null.
        Set updatingPlaylistIds = StreamUtils.updatingPlaylistIds;
        if (updatingPlaylistIds == null) {
            updatingPlaylistIds = new HashSet<>();
        }
        StreamUtils.updatingPlaylistIds = updatingPlaylistIds;
        updatingPlaylistIds.remove(String.valueOf(playlist.getId()));

        // The default playlist cache is replaced and the broadcast sent only when this playlist is
        // currently the default; for any other playlist the result exists only in the database and
        // in the Playlist object.
        if (playlist.getId() == StreamUtils.getDefaultPlaylist().getId()) {
            StreamUtils.setDefaultPlaylist(playlist);
            LocalBroadcastManager.getInstance(context).sendBroadcast(updateBroadcast);
        }
    }

    /**
     * Subscribes one EpgCleaner run unless epgUpdating is true. Each call subscribes anew and the
     * subscription is not added to epgLock, so clearing the lock does not cancel work that was
     * already started.
     */
    public static void startEpgService(Context context) {
        if (!epgUpdating) {
            // Clears what the lock held, leaving the container open for reuse.
            CompositeDisposable lock = epgLock;
            if (!lock.isDisposed()) {
                lock.clear();
            }
            EpgCleaner epgCleaner = new EpgCleaner(context);
            // Completable.create calls EpgCleaner when the Completable is subscribed, so the
            // cleaning work starts at subscription time.
            Completable epgWork = Completable.create(epgCleaner);
            TimeUnit unit = TimeUnit.SECONDS;
            Scheduler ioScheduler = Schedulers.io();
            // delay postpones only the completion signal by 20 seconds, not the work:
            // subscribeOn(io) makes EpgCleaner start on an io thread as soon as subscribe runs,
            // and errors pass through without delay because delayError is not requested.
            Completable delayedWork = epgWork.delay(20L, unit, ioScheduler).subscribeOn(ioScheduler);
            Scheduler mainScheduler = AndroidSchedulers.mainThread();
            // The observer ignores completion; an error ends up in RxJava's global error handler
            // wrapped as OnErrorNotImplementedException.
            CompletableObserver observer = new EmptyCompletableObserver();
            // The usual RxJava subscribe guard: a NullPointerException is rethrown unchanged,
            // anything else thrown synchronously during subscription is wrapped by
            // Helpers.wrapError and thrown.
            try {
                delayedWork.observeOn(mainScheduler).subscribe(observer);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                throw Helpers.wrapError(e, e, "Actually not, but can't pass out an exception otherwise...", e);
            }
        }
    }

    /**
     * Resolves lookup keys built by loadChannels back into Channel rows. The key shape follows
     * filteringType: 0 name, 1 source, 3 name plus group name, anything else name plus source,
     * with the playlist source in front in cross-playlist mode. Cross-playlist mode applies only
     * to the favourites and recently-watched group ids while their all-playlists setting is on;
     * otherwise every query is limited to playlist.getId(). An empty XC login selects the DAO
     * variants without an item_type filter. Results go through a HashSet, so order is lost and
     * duplicates are merged as far as Channel's equals and hashCode judge them.
     */
    public static ArrayList<Channel> loadChannelsForKeys(Context context, Playlist playlist, HashSet<String> filterKeys, ArrayList<Long> playlistIds, int filteringType, int channelsType, String groupId) {
        Set<Channel> filteredChannels = new HashSet<>();
        // Keys are queried in chunks to stay below the SQLite argument limit
        ArrayList<List<String>> filterKeyChunks = ListUtils.partition(299, new ArrayList<>(filterKeys));
        for (List<String> filterKeyBatch : filterKeyChunks) {
            ArrayList<Channel> filterKeyBatchUpdate;
            ChannelDao channelDao = PlaylistDatabase.getInstance(context).channelDao();

            // With an XC login every query also filters on item_type = channelsType; without one
            // all item types of the matched playlists are returned.
            boolean noXcLogin = playlist.getXcLogin().isEmpty();

            // && binds tighter than ||, so either setting only counts together with its own group
            // id; groupId must not be null because equals is called on it.
            if (AppSettings.isFavouritesFromAllPlaylists() && groupId.equals("televizo-fav")
                    || AppSettings.isRecentlyWatchedFromAllPlaylists() && groupId.equals("televizo-recently-watched")) {
                switch (filteringType) {
                    case 0:
                        filterKeyBatchUpdate = noXcLogin
                                ? channelDao.getByPlaylistsAndName(playlistIds, filterKeyBatch)
                                : channelDao.getByPlaylistsTypeAndName(playlistIds, channelsType, filterKeyBatch);
                        break;
                    case 1:
                        filterKeyBatchUpdate = noXcLogin
                                ? channelDao.getByPlaylistsAndSource(playlistIds, filterKeyBatch)
                                : channelDao.getByPlaylistsTypeAndSource(playlistIds, channelsType, filterKeyBatch);
                        break;
                    case 3:
                        if (noXcLogin) {
                            filterKeyBatchUpdate = channelDao.getByPlaylistsAndNameGroup(playlistIds, filterKeyBatch);
                        } else {
                            RoomDatabase channelDb = (PlaylistDatabase_Impl) channelDao.database;
                            StringBuilder queryBuilder = new StringBuilder("SELECT * FROM channels WHERE playlist_id IN (");
                            int playlistCount = playlistIds.size();
                            StringUtil.appendPlaceholders(queryBuilder, playlistCount);
                            // Worked example for 2 playlist ids and 3 keys: the SQL becomes "...
                            // playlist_id IN (?,?) AND item_type = ? AND (playlist_source || name
                            // || group_name) IN (?,?,?)", with arguments 1-2 the playlist ids, 3
                            // the item type and 4-6 the keys. A key such as "p1NewsLocal" matches
                            // playlist source "p1", name "News" and group "Local".
                            StringBuilder keysBuilder = queryBuilder.append(") AND item_type = ").append("?")
                                    .append(" AND (playlist_source || name || group_name) IN (");
                            // A null batch still gets one placeholder, bound to NULL below; in SQL
                            // "x IN (NULL)" is never true, so such a batch returns no rows.
                            int keyCount = filterKeyBatch == null ? 1 : filterKeyBatch.size();
                            String sql = Helpers.appendPlaceholdersAndBuild(keyCount, ")", keysBuilder);
                            int typeIndex = playlistCount + 1;
                            // The argument count is keyCount + playlistCount + 1, matching the
                            // placeholders; with the example above that is 3 + 3 = 6.
                            RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, keyCount + typeIndex);
                            int argIndex = 1;
                            // Playlist ids fill positions 1..playlistCount in list order, a null
                            // id being bound as NULL, which matches no row.
                            for (Long playlistId : playlistIds) {
                                if (playlistId == null) {
                                    query.bindNull(argIndex);
                                } else {
                                    query.bindLong(argIndex, playlistId);
                                }
                                argIndex++;
                            }
                            query.bindLong(typeIndex, channelsType);
                            // Keys start right after the item_type slot, at playlistCount + 2.
                            int keyIndex = playlistCount + 2;
                            if (filterKeyBatch == null) {
                                query.bindNull(keyIndex);
                            } else {
                                for (String key : filterKeyBatch) {
                                    if (key == null) {
                                        query.bindNull(keyIndex);
                                    } else {
                                        query.bindString(keyIndex, key);
                                    }
                                    keyIndex++;
                                }
                            }
                            channelDb.assertNotMainThread();
                            // No cancellation signal is passed, so this query always runs to
                            // completion once started.
                            Cursor cursor = channelDb.query(query, null);
                            try {
                                // Column positions are looked up by name once per cursor, so the
                                // column order of SELECT * does not matter; a missing column makes
                                // getColumnIndexOrThrow throw, which fails the whole load.
                                int idIndex = CursorUtils.getColumnIndexOrThrow(cursor, "id");
                                int playlistIdIndex = CursorUtils.getColumnIndexOrThrow(cursor, "playlist_id");
                                int identityIndex = CursorUtils.getColumnIndexOrThrow(cursor, "identity");
                                int identityNameIndex = CursorUtils.getColumnIndexOrThrow(cursor, "identity_name");
                                int numberIndex = CursorUtils.getColumnIndexOrThrow(cursor, "number");
                                int groupNumberIndex = CursorUtils.getColumnIndexOrThrow(cursor, "group_number");
                                int nameIndex = CursorUtils.getColumnIndexOrThrow(cursor, "name");
                                int itemTypeIndex = CursorUtils.getColumnIndexOrThrow(cursor, "item_type");
                                int shiftIndex = CursorUtils.getColumnIndexOrThrow(cursor, "shift");
                                int sourceIndex = CursorUtils.getColumnIndexOrThrow(cursor, "source");
                                int imageIndex = CursorUtils.getColumnIndexOrThrow(cursor, "image");
                                int userAgentIndex = CursorUtils.getColumnIndexOrThrow(cursor, "playlist_user_agent");
                                int refererIndex = CursorUtils.getColumnIndexOrThrow(cursor, "http_referer");
                                int originIndex = CursorUtils.getColumnIndexOrThrow(cursor, "http_origin");
                                int catchupDaysIndex = CursorUtils.getColumnIndexOrThrow(cursor, "catchup_days");
                                int catchupTypeIndex = CursorUtils.getColumnIndexOrThrow(cursor, "catchup_type");
                                int catchupSourceIndex = CursorUtils.getColumnIndexOrThrow(cursor, "catchup_source");
                                int playlistNameIndex = CursorUtils.getColumnIndexOrThrow(cursor, "playlist_name");
                                int playlistSourceIndex = CursorUtils.getColumnIndexOrThrow(cursor, "playlist_source");
                                int timezoneIndex = CursorUtils.getColumnIndexOrThrow(cursor, "playlist_xc_timezone");
                                int groupNameIndex = CursorUtils.getColumnIndexOrThrow(cursor, "group_name");
                                int groupNamesIndex = CursorUtils.getColumnIndexOrThrow(cursor, "group_names_found_for_channel");
                                int seriesIdIndex = CursorUtils.getColumnIndexOrThrow(cursor, "xc_series_id");
                                int vodIdIndex = CursorUtils.getColumnIndexOrThrow(cursor, "xc_vod_id");
                                int lastModifiedIndex = CursorUtils.getColumnIndexOrThrow(cursor, "xc_last_modified");
                                int rating5BasedIndex = CursorUtils.getColumnIndexOrThrow(cursor, "xc_rating_5based");
                                int ratingIndex = CursorUtils.getColumnIndexOrThrow(cursor, "xc_rating");
                                // Sized from the row count so the list does not grow while rows
                                // are read.
                                filterKeyBatchUpdate = new ArrayList<>(cursor.getCount());
                                while (cursor.moveToNext()) {
                                    Channel channel = new Channel();
                                    channel.setId(cursor.getLong(idIndex));
                                    channel.setPlaylistId(cursor.getLong(playlistIdIndex));
                                    // Nullable text columns are read as null when the cell is SQL
                                    // NULL instead of calling getString on it.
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
                                    // The group-name list is stored as one text value and split by
                                    // StringListConverter.toList, which also receives null for an
                                    // empty cell.
                                    channel.setGroupNamesFoundForChannel(StringListConverter.toList(cursor.isNull(groupNamesIndex)
                                            ? null : cursor.getString(groupNamesIndex)));
                                    channel.setXcSeriesId(cursor.getInt(seriesIdIndex));
                                    channel.setXcVodId(cursor.getInt(vodIdIndex));
                                    channel.setXcLastModified(cursor.isNull(lastModifiedIndex) ? null : cursor.getString(lastModifiedIndex));
                                    channel.setXcRating5Based(cursor.getFloat(rating5BasedIndex));
                                    channel.setXcRating(cursor.isNull(ratingIndex) ? null : cursor.getString(ratingIndex));
                                    filterKeyBatchUpdate.add(channel);
                                }
                            } finally {
                                // Runs even when a column lookup throws, so the cursor is always
                                // closed and the query object returned to Room's pool; it must not
                                // be touched after release.
                                cursor.close();
                                query.release();
                            }
                        }
                        break;
                    // Same construction as the name-plus-group branch, except the key compared is
                    // playlist_source || name || source, so a key like "p1Newss1" matches playlist
                    // "p1", name "News", source "s1".
                    default:
                        if (noXcLogin) {
                            filterKeyBatchUpdate = channelDao.getByPlaylistsAndNameSource(playlistIds, filterKeyBatch);
                        } else {
                            RoomDatabase channelDb = (PlaylistDatabase_Impl) channelDao.database;
                            StringBuilder queryBuilder = new StringBuilder("SELECT * FROM channels WHERE playlist_id IN (");
                            int playlistCount = playlistIds.size();
                            StringUtil.appendPlaceholders(queryBuilder, playlistCount);
                            StringBuilder keysBuilder = queryBuilder.append(") AND item_type = ").append("?")
                                    .append(" AND (playlist_source || name || source) IN (");
                            int keyCount = filterKeyBatch == null ? 1 : filterKeyBatch.size();
                            String sql = Helpers.appendPlaceholdersAndBuild(keyCount, ")", keysBuilder);
                            int typeIndex = playlistCount + 1;
                            RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, keyCount + typeIndex);
                            int argIndex = 1;
                            for (Long playlistId : playlistIds) {
                                if (playlistId == null) {
                                    query.bindNull(argIndex);
                                } else {
                                    query.bindLong(argIndex, playlistId);
                                }
                                argIndex++;
                            }
                            query.bindLong(typeIndex, channelsType);
                            int keyIndex = playlistCount + 2;
                            if (filterKeyBatch == null) {
                                query.bindNull(keyIndex);
                            } else {
                                for (String key : filterKeyBatch) {
                                    if (key == null) {
                                        query.bindNull(keyIndex);
                                    } else {
                                        query.bindString(keyIndex, key);
                                    }
                                    keyIndex++;
                                }
                            }
                            channelDb.assertNotMainThread();
                            Cursor cursor = channelDb.query(query, null);
                            try {
                                int idIndex = CursorUtils.getColumnIndexOrThrow(cursor, "id");
                                int playlistIdIndex = CursorUtils.getColumnIndexOrThrow(cursor, "playlist_id");
                                int identityIndex = CursorUtils.getColumnIndexOrThrow(cursor, "identity");
                                int identityNameIndex = CursorUtils.getColumnIndexOrThrow(cursor, "identity_name");
                                int numberIndex = CursorUtils.getColumnIndexOrThrow(cursor, "number");
                                int groupNumberIndex = CursorUtils.getColumnIndexOrThrow(cursor, "group_number");
                                int nameIndex = CursorUtils.getColumnIndexOrThrow(cursor, "name");
                                int itemTypeIndex = CursorUtils.getColumnIndexOrThrow(cursor, "item_type");
                                int shiftIndex = CursorUtils.getColumnIndexOrThrow(cursor, "shift");
                                int sourceIndex = CursorUtils.getColumnIndexOrThrow(cursor, "source");
                                int imageIndex = CursorUtils.getColumnIndexOrThrow(cursor, "image");
                                int userAgentIndex = CursorUtils.getColumnIndexOrThrow(cursor, "playlist_user_agent");
                                int refererIndex = CursorUtils.getColumnIndexOrThrow(cursor, "http_referer");
                                int originIndex = CursorUtils.getColumnIndexOrThrow(cursor, "http_origin");
                                int catchupDaysIndex = CursorUtils.getColumnIndexOrThrow(cursor, "catchup_days");
                                int catchupTypeIndex = CursorUtils.getColumnIndexOrThrow(cursor, "catchup_type");
                                int catchupSourceIndex = CursorUtils.getColumnIndexOrThrow(cursor, "catchup_source");
                                int playlistNameIndex = CursorUtils.getColumnIndexOrThrow(cursor, "playlist_name");
                                int playlistSourceIndex = CursorUtils.getColumnIndexOrThrow(cursor, "playlist_source");
                                int timezoneIndex = CursorUtils.getColumnIndexOrThrow(cursor, "playlist_xc_timezone");
                                int groupNameIndex = CursorUtils.getColumnIndexOrThrow(cursor, "group_name");
                                int groupNamesIndex = CursorUtils.getColumnIndexOrThrow(cursor, "group_names_found_for_channel");
                                int seriesIdIndex = CursorUtils.getColumnIndexOrThrow(cursor, "xc_series_id");
                                int vodIdIndex = CursorUtils.getColumnIndexOrThrow(cursor, "xc_vod_id");
                                int lastModifiedIndex = CursorUtils.getColumnIndexOrThrow(cursor, "xc_last_modified");
                                int rating5BasedIndex = CursorUtils.getColumnIndexOrThrow(cursor, "xc_rating_5based");
                                int ratingIndex = CursorUtils.getColumnIndexOrThrow(cursor, "xc_rating");
                                filterKeyBatchUpdate = new ArrayList<>(cursor.getCount());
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
                                    channel.setGroupNamesFoundForChannel(StringListConverter.toList(cursor.isNull(groupNamesIndex)
                                            ? null : cursor.getString(groupNamesIndex)));
                                    channel.setXcSeriesId(cursor.getInt(seriesIdIndex));
                                    channel.setXcVodId(cursor.getInt(vodIdIndex));
                                    channel.setXcLastModified(cursor.isNull(lastModifiedIndex) ? null : cursor.getString(lastModifiedIndex));
                                    channel.setXcRating5Based(cursor.getFloat(rating5BasedIndex));
                                    channel.setXcRating(cursor.isNull(ratingIndex) ? null : cursor.getString(ratingIndex));
                                    filterKeyBatchUpdate.add(channel);
                                }
                            } finally {
                                cursor.close();
                                query.release();
                            }
                        }
                        break;
                }
            } else {
                // Single-playlist mode: keys carry no playlist-source prefix and every query is
                // pinned to playlist.getId().
                switch (filteringType) {
                    case 0:
                        filterKeyBatchUpdate = noXcLogin
                                ? channelDao.getByName(playlist.getId(), filterKeyBatch)
                                : channelDao.getByTypeAndName(channelsType, playlist.getId(), filterKeyBatch);
                        break;
                    case 1:
                        filterKeyBatchUpdate = noXcLogin
                                ? channelDao.getBySource(playlist.getId(), filterKeyBatch)
                                : channelDao.getByTypeAndSource(channelsType, playlist.getId(), filterKeyBatch);
                        break;
                    case 3:
                        filterKeyBatchUpdate = noXcLogin
                                ? channelDao.getByNameGroup(playlist.getId(), filterKeyBatch)
                                : channelDao.getByTypeAndNameGroup(channelsType, playlist.getId(), filterKeyBatch);
                        break;
                    // Without an XC login the name-plus-source lookup is built by hand; keys here
                    // have an empty prefix, so name "News" with source "s1" must arrive as
                    // "Newss1" to match name || source.
                    default:
                        if (noXcLogin) {
                            long playlistId = playlist.getId();
                            RoomDatabase channelDb = (PlaylistDatabase_Impl) channelDao.database;
                            StringBuilder queryBuilder = new StringBuilder("SELECT * FROM channels WHERE playlist_id = ? AND (name || source) IN (");
                            int keyCount = filterKeyBatch == null ? 1 : filterKeyBatch.size();
                            // One argument for the playlist id plus one per key; with 3 keys the
                            // SQL ends "IN (?,?,?)" and takes 4 arguments, the playlist id in
                            // position 1 and the keys in 2-4.
                            RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                                    Helpers.appendPlaceholdersAndBuild(keyCount, ")", queryBuilder), keyCount + 1);
                            query.bindLong(1, playlistId);
                            int keyIndex = 2;
                            if (filterKeyBatch == null) {
                                query.bindNull(2);
                            } else {
                                for (String key : filterKeyBatch) {
                                    if (key == null) {
                                        query.bindNull(keyIndex);
                                    } else {
                                        query.bindString(keyIndex, key);
                                    }
                                    keyIndex++;
                                }
                            }
                            channelDb.assertNotMainThread();
                            Cursor cursor = channelDb.query(query, null);
                            try {
                                int idIndex = CursorUtils.getColumnIndexOrThrow(cursor, "id");
                                int playlistIdIndex = CursorUtils.getColumnIndexOrThrow(cursor, "playlist_id");
                                int identityIndex = CursorUtils.getColumnIndexOrThrow(cursor, "identity");
                                int identityNameIndex = CursorUtils.getColumnIndexOrThrow(cursor, "identity_name");
                                int numberIndex = CursorUtils.getColumnIndexOrThrow(cursor, "number");
                                int groupNumberIndex = CursorUtils.getColumnIndexOrThrow(cursor, "group_number");
                                int nameIndex = CursorUtils.getColumnIndexOrThrow(cursor, "name");
                                int itemTypeIndex = CursorUtils.getColumnIndexOrThrow(cursor, "item_type");
                                int shiftIndex = CursorUtils.getColumnIndexOrThrow(cursor, "shift");
                                int sourceIndex = CursorUtils.getColumnIndexOrThrow(cursor, "source");
                                int imageIndex = CursorUtils.getColumnIndexOrThrow(cursor, "image");
                                int userAgentIndex = CursorUtils.getColumnIndexOrThrow(cursor, "playlist_user_agent");
                                int refererIndex = CursorUtils.getColumnIndexOrThrow(cursor, "http_referer");
                                int originIndex = CursorUtils.getColumnIndexOrThrow(cursor, "http_origin");
                                int catchupDaysIndex = CursorUtils.getColumnIndexOrThrow(cursor, "catchup_days");
                                int catchupTypeIndex = CursorUtils.getColumnIndexOrThrow(cursor, "catchup_type");
                                int catchupSourceIndex = CursorUtils.getColumnIndexOrThrow(cursor, "catchup_source");
                                int playlistNameIndex = CursorUtils.getColumnIndexOrThrow(cursor, "playlist_name");
                                int playlistSourceIndex = CursorUtils.getColumnIndexOrThrow(cursor, "playlist_source");
                                int timezoneIndex = CursorUtils.getColumnIndexOrThrow(cursor, "playlist_xc_timezone");
                                int groupNameIndex = CursorUtils.getColumnIndexOrThrow(cursor, "group_name");
                                int groupNamesIndex = CursorUtils.getColumnIndexOrThrow(cursor, "group_names_found_for_channel");
                                int seriesIdIndex = CursorUtils.getColumnIndexOrThrow(cursor, "xc_series_id");
                                int vodIdIndex = CursorUtils.getColumnIndexOrThrow(cursor, "xc_vod_id");
                                int lastModifiedIndex = CursorUtils.getColumnIndexOrThrow(cursor, "xc_last_modified");
                                int rating5BasedIndex = CursorUtils.getColumnIndexOrThrow(cursor, "xc_rating_5based");
                                int ratingIndex = CursorUtils.getColumnIndexOrThrow(cursor, "xc_rating");
                                filterKeyBatchUpdate = new ArrayList<>(cursor.getCount());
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
                                    channel.setGroupNamesFoundForChannel(StringListConverter.toList(cursor.isNull(groupNamesIndex)
                                            ? null : cursor.getString(groupNamesIndex)));
                                    channel.setXcSeriesId(cursor.getInt(seriesIdIndex));
                                    channel.setXcVodId(cursor.getInt(vodIdIndex));
                                    channel.setXcLastModified(cursor.isNull(lastModifiedIndex) ? null : cursor.getString(lastModifiedIndex));
                                    channel.setXcRating5Based(cursor.getFloat(rating5BasedIndex));
                                    channel.setXcRating(cursor.isNull(ratingIndex) ? null : cursor.getString(ratingIndex));
                                    filterKeyBatchUpdate.add(channel);
                                }
                            } finally {
                                cursor.close();
                                query.release();
                            }
                        } else {
                            filterKeyBatchUpdate = channelDao.getByTypeAndNameSource(channelsType, playlist.getId(), filterKeyBatch);
                        }
                        break;
                }
            }

            // Every branch assigns the batch result, so each batch adds its rows into the shared
            // set before the next batch runs.
            filteredChannels.addAll(filterKeyBatchUpdate);
        }
        return new ArrayList<>(filteredChannels);
    }

    /**
     * Compares how many EPG programmes ended before a discard threshold with the total, and when
     * more than 80 % are outdated deletes the whole EPG database and re-creates it with only the
     * source list carried over. Blocks for 3 seconds in that case and must run off the main
     * thread.
     */
    public static void cleanOldEpgData(Context context) throws IOException, InterruptedException {
        EpgProgramDao epgProgramDao = EpgDatabase.getInstance(context).programDao();
        // Every programme is counted first; an empty table gives 0, which later prevents any wipe.
        RoomSQLiteQuery countQuery = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM epg_programs", 0);
        RoomDatabase epgDb = (EpgDatabase_Impl) epgProgramDao.primary;
        epgDb.assertNotMainThread();
        Cursor countCursor = epgDb.query(countQuery, null);
        long totalProgramCount;
        try {
            totalProgramCount = countCursor.moveToFirst() ? countCursor.getLong(0) : 0L;
        } finally {
            countCursor.close();
            countQuery.release();
        }

        EpgProgramDao epgProgramDaoOldData = EpgDatabase.getInstance(context).programDao();
        long epgDiscardThreshold;
        if (context == null) {
            epgDiscardThreshold = 0L;
        } else {
            PlaylistDao_Impl playlistDao = PlaylistDatabase.getInstance(context).playlistDao();
            // Per playlist, days is the manual maximum if it is non-zero and the playlist is
            // enabled, else the playlist maximum if positive and enabled, else 0; the largest
            // value wins. A manual value therefore overrides a larger playlist value: manual 3
            // with playlist 7 gives 3, manual 0 with playlist 7 gives 7, a disabled playlist gives
            // 0.
            RoomSQLiteQuery daysQuery = RoomSQLiteQuery.acquire(
                    "SELECT max(days) FROM (SELECT CASE WHEN catchup_days_manual_max <> 0 AND is_enabled THEN catchup_days_manual_max WHEN catchup_days_playlist_max > 0 AND is_enabled THEN catchup_days_playlist_max ELSE 0 END AS days FROM playlists)", 0);
            RoomDatabase playlistDb = (PlaylistDatabase_Impl) playlistDao.database;
            playlistDb.assertNotMainThread();
            Cursor daysCursor = playlistDb.query(daysQuery, null);
            int catchupDays;
            try {
                // No row yields 0, which selects the no-catch-up threshold below.
                catchupDays = daysCursor.moveToFirst() ? daysCursor.getInt(0) : 0;
            } finally {
                daysCursor.close();
                daysQuery.release();
            }
            // Programs are kept for the longest catch-up period, at most 14 days
            int maxCatchupDays = Math.min(catchupDays, 14);
            int timeOffsetHours = AppUtils.getTimeZoneOffsetHours(context, false);
            if (maxCatchupDays > 0) {
                // For example 30 stored catch-up days are capped to 14, and the threshold is now
                // minus 1,209,600 seconds minus the offset AppUtils.getHoursSecondInUnix gives for
                // the time-zone hours. The cap also keeps the int product small. A negative manual
                // value fails the > 0 test and takes the no-catch-up branch.
                epgDiscardThreshold = DeviceUtils.getCurrentTime() - maxCatchupDays * 86400 - AppUtils.getHoursSecondInUnix(timeOffsetHours);
            } else {
                epgDiscardThreshold = DeviceUtils.getCurrentTime() - AppUtils.getHoursSecondInUnix(timeOffsetHours);
            }
        }

        RoomDatabase oldDataDb = (EpgDatabase_Impl) epgProgramDaoOldData.primary;
        // Counts programmes whose broadcast_end lies before the threshold; these are the outdated
        // ones.
        RoomSQLiteQuery outdatedQuery = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM epg_programs WHERE broadcast_end < ?", 1);
        outdatedQuery.bindLong(1, epgDiscardThreshold);
        oldDataDb.assertNotMainThread();
        Cursor outdatedCursor = oldDataDb.query(outdatedQuery, null);
        long outdatedProgramCount;
        try {
            outdatedProgramCount = outdatedCursor.moveToFirst() ? outdatedCursor.getLong(0) : 0L;
        } finally {
            outdatedCursor.close();
            outdatedQuery.release();
        }

        // The share is computed in float and must exceed 80: with 1000 programmes, 810 outdated
        // gives 81.0 and triggers the wipe, while exactly 800 gives 80.0 and keeps the data.
        if (totalProgramCount > 0L && outdatedProgramCount > 0L && (float) (outdatedProgramCount * 100L) / totalProgramCount > 80.0F) {
            // The flag is reset and the lock cleared before the 3 second pause, which comes before
            // the database is closed.
            clearEpgUpdating();
            TimeUnit.SECONDS.sleep(3L);

            // The source list is read before the database is closed, because deleting the database
            // file discards it along with everything else.
            ArrayList epgSources = EpgDatabase.getInstance(context).sourceDao().getAllSources(NativeBridge.isEnabled());

            // The cached instance is closed before the file is deleted; the next getInstance then
            // opens a fresh, empty "epg-data" database.
            EpgDatabase.closeInstance();
            context.deleteDatabase("epg-data");

            // Only the sources are written back; programmes and all other EPG rows start empty and
            // must be imported again.
            EpgDatabase.getInstance(context).sourceDao().insertAll(epgSources);
        }
    }

    /**
     * Resets the EPG-running flag and empties the lock container, leaving it usable; after this
     * startEpgService schedules again.
     */
    public static void clearEpgUpdating() {
        epgUpdating = false;
        CompositeDisposable lock = epgLock;
        if (!lock.isDisposed()) {
            lock.clear();
        }
    }

    public static M3uPlaylist loadPlaylistSource(Context context, Playlist playlist, boolean playlistContentOnly, M3uImporter importMonitor) {
        M3uPlaylist m3uPlaylist = null;
        // A blank source is rejected before any connection is made; updatePlaylist then reports
        // the playlist as empty.
        if (playlist.getSource().trim().isEmpty()) {
            return null;
        }
        InputStream stream;
        Response response = null;
        FTPClient ftpConnection = null;
        try {
            if (playlist.getSource().contains("http://") || playlist.getSource().contains("https://")) {
                // The playlist's own user agent is sent with the HTTP request.
                response = DeviceUtils.openHttp(playlist.getSource(), playlist.getUserAgent());
                ResponseBody responseBody = response.body();
                // A response without a body throws here and is handled by the catch below like any
                // other open failure.
                Objects.requireNonNull(responseBody);
                stream = responseBody.byteStream();
            } else if (playlist.getSource().contains("ftp://")) {
                ftpConnection = DeviceUtils.connectFtp(playlist.getSource());
                // The FTP path is taken from the URL; Commons Net's retrieveFileStream returns
                // null when the transfer cannot be opened, which the null check before close
                // accounts for.
                stream = ftpConnection.retrieveFileStream(new URL(playlist.getSource()).getPath());
            } else {
                stream = new FileInputStream(DeviceUtils.resolveLocalFile(context.getApplicationContext(), playlist.getSource(), false));
            }
        } catch (Exception e) {
            // Releases whatever was opened before the failure; closeResponse and closeFtp are
            // given null when their branch was not taken.
            LOG.log(Level.WARNING, e.getMessage(), e);
            DeviceUtils.closeResponse(response);
            DeviceUtils.closeFtp(ftpConnection);
            return null;
        }

        M3uParser m3uParser = new M3uParser();
        try {
            // playlistContentOnly is the changedPlaylist value from updatePlaylist, passed through
            // unchanged together with the shared import monitor.
            m3uPlaylist = m3uParser.parseM3u(context, stream, playlist, playlistContentOnly, importMonitor);
        } catch (Exception e) {
            LOG.log(Level.WARNING, e.getMessage(), e);
            // "12007" marks an update that is no longer wanted
            if (DeviceUtils.nullToEmpty(e.getMessage()).equals("12007")) {
                e.getLocalizedMessage();
            } else {
                // Every other exception shows the same out-of-memory message string as a real
                // OutOfMemoryError.
                DeviceUtils.showToast(context, 1, context.getString(R.string.playlist_file_out_of_memory));
            }
        } catch (OutOfMemoryError e) {
            LOG.log(Level.WARNING, e.getMessage(), e);
            DeviceUtils.showToast(context, 1, context.getString(R.string.playlist_file_out_of_memory));
        }
        // Stream, HTTP response and FTP connection are closed after parsing whether it succeeded
        // or failed; a close failure is only logged.
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException e) {
                LOG.log(Level.WARNING, e.getMessage(), e);
            }
        }
        DeviceUtils.closeResponse(response);
        DeviceUtils.closeFtp(ftpConnection);
        return m3uPlaylist;
    }

    /**
     * Builds the programme list of one EPG channel within a day window, shifted into display time,
     * optionally padded with hourly no-data entries. Returns an empty list unless context is set,
     * epgImportType is 0 and, when catch-up programmes are requested, epgCatchupDays is at least
     * 1. Offsets are hours: the source's time_offset plus timeOffset gives databaseTimeOffset,
     * which moves the request times into the stored frame and each programme back out of it. Any
     * query failure is logged and gap filling still runs with what was collected.
     */
    public static ArrayList<EpgProgram> buildEpgPrograms(Context context, long utcTime, long requestedChannelId, long dayStartOffsetSec, long dayEndOffsetSec, boolean includeCatchupPrograms, int timeOffset, int epgCatchupDays, int epgSortingType, int epgQueryType, int epgImportType) {
        ArrayList<EpgProgram> resultPrograms = new ArrayList<>();
        if (context != null && epgImportType == 0 && (!includeCatchupPrograms || epgCatchupDays >= 1)) {
            ArrayList<TimeInterval> processedIntervals = new ArrayList<>();
            // For example 3 catch-up days give 259,200 seconds; this span widens the query's lower
            // bound and limits catch-up programmes.
            long epgCatchupDaysSeconds = 86400 * epgCatchupDays;
            long timeOffsetEpg = 0L;
            int databaseTimeOffset = 0;

            try {
                EpgDatabase epgDatabase = EpgDatabase.getInstance(context);
                EpgSourceDao epgSourceDao = epgDatabase.sourceDao();
                // The time offset of the EPG source that owns this channel identifier; no matching
                // row gives 0.
                RoomSQLiteQuery offsetQuery = RoomSQLiteQuery.acquire(
                        "SELECT time_offset FROM epg_sources INNER JOIN channel_identifiers ON epg_sources.id = channel_identifiers.source_id WHERE channel_identifiers.id = ?", 1);
                offsetQuery.bindLong(1, requestedChannelId);
                RoomDatabase sourceDb = epgSourceDao.database;
                sourceDb.assertNotMainThread();
                Cursor cursor = sourceDb.query(offsetQuery, null);
                int sourceTimeOffset;
                try {
                    sourceTimeOffset = cursor.moveToFirst() ? cursor.getInt(0) : 0;
                } finally {
                    cursor.close();
                    offsetQuery.release();
                }
                // For example a source offset of 2 and a user offset of -1 give 1 hour, converted
                // to seconds by AppUtils.getHoursSecondInUnix.
                databaseTimeOffset = sourceTimeOffset + timeOffset;
                timeOffsetEpg = AppUtils.getHoursSecondInUnix(databaseTimeOffset);
                // Request times are moved into the stored frame with AppUtils.subtractHours, so
                // they compare directly with the stored broadcast times; dayStartOffsetSec stays
                // shifted for the gap filling further down.
                utcTime = AppUtils.subtractHours(databaseTimeOffset, utcTime);
                dayStartOffsetSec = AppUtils.subtractHours(databaseTimeOffset, dayStartOffsetSec);
                long dayEndShifted = AppUtils.subtractHours(databaseTimeOffset, dayEndOffsetSec);

                ArrayList queriedPrograms;
                // epgQueryType 1 calls queryProgramsAfter with the shifted time, 2 calls
                // queryCurrentPrograms with that time and the time minus the catch-up span, and
                // any other value calls queryProgramsForChannel with only the catch-up lower
                // bound.
                if (epgQueryType == 1) {
                    queriedPrograms = epgDatabase.programDao().queryProgramsAfter(requestedChannelId, utcTime);
                } else if (epgQueryType == 2) {
                    queriedPrograms = epgDatabase.programDao().queryCurrentPrograms(requestedChannelId, utcTime, utcTime - epgCatchupDaysSeconds);
                } else {
                    queriedPrograms = epgDatabase.programDao().queryProgramsForChannel(requestedChannelId, utcTime - epgCatchupDaysSeconds);
                }

                // Stays 0 without catch-up; with catch-up it is reset to each programme's own
                // duration and widens that programme's allowed end.
                long catchupOffset = 0L;
                programLoop:
                for (Object programItem : queriedPrograms) {
                    EpgProgram epgProgram = (EpgProgram) programItem;
                    // Stored times plus timeOffsetEpg give display times; all window checks below
                    // compare in that display frame.
                    long broadcastStart = epgProgram.broadcastStart + timeOffsetEpg;
                    long broadcastEnd = epgProgram.broadcastEnd + timeOffsetEpg;
                    long duration = broadcastEnd - broadcastStart;

                    if (includeCatchupPrograms) {
                        // With catch-up, programmes that ended more than the catch-up span before
                        // the current display time are dropped.
                        if (broadcastEnd < utcTime + timeOffsetEpg - epgCatchupDaysSeconds) {
                            continue;
                        }
                        catchupOffset = duration;
                    }
                    // Zero or negative durations are dropped. A programme may start up to its own
                    // duration before the day start, so one running across midnight is kept: with
                    // day start 36,000, a 3,600 s programme from 34,200 passes (34,200 ≥ 32,400),
                    // while a 3,000 s one from 30,000 fails (30,000 < 33,000). The end may pass
                    // the day end by catchupOffset.
                    if (duration <= 0L || broadcastStart < dayStartOffsetSec + timeOffsetEpg - duration
                            || broadcastEnd > dayEndShifted + timeOffsetEpg + catchupOffset) {
                        continue;
                    }
                    // Skip programs overlapping an already added one
                    for (TimeInterval timeInterval : processedIntervals) {
                        // The rule is exact: a candidate is skipped when it shares a start or an
                        // end with a kept interval, or starts strictly inside one. With
                        // 36,000–39,600 kept, 37,800–41,400 is skipped but 34,200–37,800 is kept,
                        // since only the start is tested for containment. Earlier query results
                        // win.
                        if (timeInterval.start == broadcastStart) {
                            continue programLoop;
                        }
                        if (timeInterval.end == broadcastEnd
                                || broadcastStart > timeInterval.start && broadcastStart < timeInterval.end) {
                            continue programLoop;
                        }
                    }
                    long programChannelId = epgProgram.channelId;
                    String broadcastTitle = epgProgram.broadcastTitle;
                    String broadcastDescription = epgProgram.broadcastDescription;

                    // A fresh object carries the display times and the hour offset used, so the
                    // stored entity is never modified and programmeId is always 0.
                    EpgProgram program = new EpgProgram(0);
                    program.programId = 0L;
                    program.channelId = programChannelId;
                    program.broadcastStart = broadcastStart;
                    program.broadcastEnd = broadcastEnd;
                    program.broadcastTitle = broadcastTitle;
                    program.broadcastDescription = broadcastDescription;
                    program.timeOffset = databaseTimeOffset;
                    resultPrograms.add(program);
                    processedIntervals.add(new TimeInterval(broadcastStart, broadcastEnd));
                }
            } catch (Exception e) {
                Helpers.logException(e, LOG, Level.WARNING, e);
            }

            if (epgCatchupDays > 0) {
                Logger logger = DeviceUtils.APP_LOG;
                // Fill the gaps between programs with hourly "no data" entries
                long gridStart = (dayStartOffsetSec + timeOffsetEpg) / 3600L * 3600L;
                long now = utcTime + timeOffsetEpg;
                TimeInterval currentInterval = null;
                // Picks the first kept interval containing the current display time and stops
                // there; failing that, the one with the earliest start after now. A containing
                // interval wins even if a future one was picked before it.
                for (TimeInterval interval : processedIntervals) {
                    long intervalStart = interval.start;
                    if (intervalStart <= now && interval.end > now) {
                        currentInterval = interval;
                        break;
                    }
                    if (intervalStart > now && (currentInterval == null || intervalStart < currentInterval.start)) {
                        currentInterval = interval;
                    }
                }
                long gridEnd;
                boolean noCurrentProgram;
                // With no current or upcoming programme, the hour containing now becomes a
                // synthetic interval: now 37,000 gives 36,000–39,600 and gridEnd 39,600. Otherwise
                // the grid ends where the chosen programme ends.
                if (currentInterval == null) {
                    long hourStart = now / 3600L * 3600L;
                    gridEnd = hourStart + 3600L;
                    processedIntervals.add(new TimeInterval(hourStart, gridEnd));
                    noCurrentProgram = true;
                } else {
                    gridEnd = currentInterval.end;
                    noCurrentProgram = false;
                }
                // The gap walk below advances gapStart interval by interval, so it relies on the
                // order this comparator produces.
                Collections.sort(processedIntervals, new androidx.viewpager.widget.u2bbu2cfu1d54(22));
                long gapStart = gridStart;
                for (TimeInterval interval : processedIntervals) {
                    long intervalStart = interval.start;
                    // Gaps are cut at full hours: with gapStart 36,000, an interval starting at
                    // 41,400 and gridEnd 50,000, the first gap of 5,400 s ends at 39,600, then the
                    // remaining 1,800 s end at 41,400, giving two entries. Nothing is produced at
                    // or beyond gridEnd.
                    while (intervalStart > gapStart && intervalStart < gridEnd) {
                        long gapEnd;
                        if (intervalStart - gapStart >= 3600L) {
                            gapEnd = gapStart / 3600L * 3600L + 3600L;
                        } else {
                            gapEnd = intervalStart;
                        }
                        // Guarantees that each pass moves gapStart forward, so the loop always
                        // ends.
                        if (gapEnd <= gapStart) {
                            gapEnd = gapStart + 3600L;
                        }
                        // When a current programme exists, a gap that begins exactly at the grid
                        // start gets no entry; every later gap does.
                        if (noCurrentProgram || gridStart != gapStart) {
                            String noData = context.getString(R.string.no_data);
                            String noDescription = context.getString(R.string.epg_no_description);
                            EpgProgram placeholder = new EpgProgram(0);
                            placeholder.programId = 0L;
                            placeholder.channelId = requestedChannelId;
                            placeholder.broadcastStart = gapStart;
                            placeholder.broadcastEnd = gapEnd;
                            placeholder.broadcastTitle = noData;
                            placeholder.broadcastDescription = noDescription;
                            placeholder.timeOffset = databaseTimeOffset;
                            resultPrograms.add(placeholder);
                        }
                        // Even a suppressed gap moves the cursor on, so the next gap starts where
                        // that one ended.
                        gapStart = gapEnd;
                    }
                    gapStart = interval.end;
                }
                // The synthetic hour added above is only an interval, not a programme, so it gets
                // its own no-data entry covering gridEnd - 3600 to gridEnd.
                if (noCurrentProgram) {
                    String noData = context.getString(R.string.no_data);
                    String noDescription = context.getString(R.string.epg_no_description);
                    EpgProgram placeholder = new EpgProgram(0);
                    placeholder.programId = 0L;
                    placeholder.channelId = requestedChannelId;
                    placeholder.broadcastStart = gridEnd - 3600L;
                    placeholder.broadcastEnd = gridEnd;
                    placeholder.broadcastTitle = noData;
                    placeholder.broadcastDescription = noDescription;
                    placeholder.timeOffset = databaseTimeOffset;
                    resultPrograms.add(placeholder);
                }
            }

            // Sorting types 0 and 1 use the comparator with arguments 21 and 20; any other value
            // keeps build order, with all real programmes first and the no-data entries after
            // them.
            if (epgSortingType == 0) {
                Collections.sort(resultPrograms, new androidx.viewpager.widget.u2bbu2cfu1d54(21));
            } else if (epgSortingType == 1) {
                Collections.sort(resultPrograms, new androidx.viewpager.widget.u2bbu2cfu1d54(20));
            }
        }

        return resultPrograms;
    }

    /**
     * Lists of more than 1000 channels are cut to a window of 999 around the current channel,
     * wrapping round the list ends. With 3000 channels and the current one at index 10, start is
     * -489, so the last 489 channels (2511-2999) come first, then indices 0-509, giving 999. If
     * the current channel is not found, index -1 yields the last 500 plus the first 499.
     */
    public static List<Channel> trimChannelsAroundCurrent(List<Channel> allChannels) {
        if (allChannels == null || allChannels.isEmpty()) {
            return new ArrayList<>();
        }
        if (allChannels.size() > 1000) {
            List<Channel> updatedChannels = allChannels;
            try {
                Channel currentChannel = StreamUtils.getCurrentChannel();
                long currentId = currentChannel.getId();
                int currentIndex = -1;
                int startIndex;
                int endIndex;
                for (int index = 0; index < allChannels.size(); index++) {
                    Channel channelItem = allChannels.get(index);
                    // Only the first channel with the current id counts; later duplicates are
                    // ignored.
                    if (currentIndex == -1 && channelItem.getId() == currentId) {
                        currentIndex = index;
                    }
                }
                // 1000 / 2 - 1 is 499 in integer arithmetic, so the window spans 499 channels on
                // each side of the current one.
                startIndex = currentIndex - (1000 / 2 - 1);
                endIndex = currentIndex + (1000 / 2 - 1);
                List<Channel> startersList = new ArrayList<>();
                List<Channel> intervalList = new ArrayList<>();
                List<Channel> finishersList = new ArrayList<>();
                // A start below zero takes its missing part from the tail of the list; since the
                // list has more than 1000 entries, a window of 999 cannot wrap at both ends at
                // once.
                if (startIndex < 0) {
                    startersList.addAll(allChannels.subList(allChannels.size() + startIndex, allChannels.size()));
                    startIndex = 0;
                }
                if (endIndex > allChannels.size() - 1) {
                    finishersList.addAll(allChannels.subList(0, endIndex - allChannels.size() + 1));
                    endIndex = allChannels.size() - 1;
                }
                for (int index = startIndex; index <= endIndex; index++) {
                    intervalList.add(allChannels.get(index));
                }
                updatedChannels = new ArrayList<>();
                updatedChannels.addAll(startersList);
                updatedChannels.addAll(intervalList);
                updatedChannels.addAll(finishersList);
                updatedChannels.size();
            } catch (Exception e) {
                // A failure, such as a null current channel, happens before the new list is
                // assigned, so the input list is returned unchanged.
                Helpers.logException(e, LOG, Level.WARNING, e);
            }
            return updatedChannels;
        } else {
            return allChannels;
        }
    }

    /**
     * Finds the EPG data for a live channel (item type 0) and returns it on a fresh Channel: EPG
     * channel id, time shift, current programme title, description, start, end, duration and
     * image. Identity matches are tried first, then the identity name, then the identity with name
     * variants. Every failure, including a null channel name or a missing playlist, is logged by
     * the catch-all and the partly filled result is returned.
     */
    public static Channel findChannelEpg(Context context, Channel channel) {
        Channel channelUpdate = Channel.builder().build();
        // A null context or channel, or any item type other than 0, gets an empty Channel instead
        // of an exception.
        if (context == null || channel == null || channel.getItemType() != 0) {
            return channelUpdate;
        }

        try {
            EpgDatabase epgDatabase = EpgDatabase.getInstance(context);
            ChannelIdentifierDao epgChannelDao = epgDatabase.channelIdentifierDao();
            EpgMetadataDao epgMetadataDao = epgDatabase.metadataDao();
            EpgProgramDao epgProgramDao = epgDatabase.programDao();
            EpgSourceDao epgSourceDao = epgDatabase.sourceDao();

            int timeOffset = channel.getChannelTimeShift();
            // The name is lowercased with Locale.ROOT, so the variants built from it are lowercase
            // and the case-sensitive "sd"/"hd" test in buildNameVariants can match.
            String channelName = channel.getName().toLowerCase(Locale.ROOT);
            String channelId = channel.getIdentityId();
            String channelIdentityName = channel.getIdentityName();

            HashMap<Long, Integer> sourceTimeOffsets = new HashMap<>();
            HashMap epgTimeOffsets = new HashMap<>();
            HashMap epgImages = new HashMap<>();

            Playlist playlist = PlaylistDatabase.getInstance(context).playlistDao().getPlaylistById(channel.getPlaylistId());
            ArrayList epgSources;
            // Either every active source or only the sources selected on the playlist are
            // searched; with no source at all, the empty result is returned.
            if (playlist.isUseAllEpgs()) {
                epgSources = epgSourceDao.getActiveSources(NativeBridge.isEnabled());
            } else {
                epgSources = epgSourceDao.getEpgSourcesByIds(playlist.getSelectedEpgs(), NativeBridge.isEnabled());
            }
            ArrayList<Long> epgSourceIds = new ArrayList<>();
            if (epgSources.isEmpty()) {
                return channelUpdate;
            }

            for (Object sourceItem : epgSources) {
                EpgSource epgSource = (EpgSource) sourceItem;
                epgSourceIds.add(epgSource.getId());
                // Offsets are kept per source id and later added to the channel's own time shift.
                sourceTimeOffsets.put(epgSource.getId(), epgSource.getEpgTimeOffset());
            }

            // The primary lookup uses the channel's identity id, limited to the searched sources.
            HashSet channelIds = new HashSet<>(epgChannelDao.queryIdsByIdentity(channelId, epgSourceIds));

            boolean nameSearchOnly;
            // Identity name comes first, then the identity with name variants; nameSearchOnly
            // records that the ids came from name lookups, which rules out the name retry below.
            if (channelIds.isEmpty()) {
                channelIds.addAll(epgMetadataDao.queryByName(channelIdentityName));
                if (channelIds.isEmpty()) {
                    channelIds.addAll(epgMetadataDao.queryByIdentity(channelId, buildNameVariants(channelName)));
                }
                nameSearchOnly = true;
            } else {
                nameSearchOnly = false;
            }

            ArrayList programs = new ArrayList<>();
            ArrayList programsNext = new ArrayList<>();

            if (!channelIds.isEmpty() && !epgSourceIds.isEmpty()) {
                ArrayList channelEntries = epgChannelDao.queryChannelEntries(channelIds, epgSourceIds);
                if (!channelEntries.isEmpty()) {
                    // Entries are grouped per source so each source's programmes are queried with
                    // its own offset. Image and offset are stored per entry id, so when several
                    // sources contain the same entry id the later source's values win.
                    for (Long epgSourceId : epgSourceIds) {
                        HashSet epgChannelIds = new HashSet<>();
                        for (Object entryItem : channelEntries) {
                            ChannelEntry channelEntry = (ChannelEntry) entryItem;
                            if (epgSourceId != null && channelEntry.sourceId == epgSourceId.longValue()) {
                                epgChannelIds.add(channelEntry.id);
                                epgImages.put(channelEntry.id, channelEntry.icon);
                                epgTimeOffsets.put(channelEntry.id, sourceTimeOffsets.get(epgSourceId));
                            }
                        }
                        if (!epgChannelIds.isEmpty()) {
                            Integer sourceTimeOffset = sourceTimeOffsets.get(epgSourceId);
                            // Both values are hour counts: source 2 with channel shift -1 gives 1;
                            // a source without a stored offset uses the channel shift alone.
                            Integer currentTimeOffset = sourceTimeOffset == null ? timeOffset : sourceTimeOffset + timeOffset;
                            long currentTimeUtc = AppUtils.getTimeOffsetMillis(currentTimeOffset);
                            programs.addAll(epgProgramDao.queryActiveProgramsForChannels(epgChannelIds, Long.valueOf(currentTimeUtc)));
                            programsNext.addAll(epgProgramDao.queryProgramsForChannels(epgChannelIds, Long.valueOf(currentTimeUtc)));
                        }
                    }
                }

                // Identity matched but has no current programs: retry with name matches
                if (!nameSearchOnly && programs.isEmpty()) {
                    // Only name matches not already tried are queried, and their programmes,
                    // images and offsets are added to the same lists and maps as before.
                    HashSet channelIdsTemp = new HashSet<>(epgMetadataDao.queryByName(channelIdentityName));
                    if (channelIdsTemp.isEmpty()) {
                        channelIdsTemp.addAll(epgMetadataDao.queryByIdentity(channelId, buildNameVariants(channelName)));
                    }
                    channelIdsTemp.removeAll(channelIds);

                    if (!channelIdsTemp.isEmpty()) {
                        ArrayList channelEntriesTemp = epgChannelDao.queryChannelEntries(channelIdsTemp, epgSourceIds);
                        if (!channelEntriesTemp.isEmpty()) {
                            for (Long epgSourceId : epgSourceIds) {
                                HashSet epgChannelIds = new HashSet<>();
                                for (Object entryItem : channelEntriesTemp) {
                                    ChannelEntry channelEntry = (ChannelEntry) entryItem;
                                    if (epgSourceId != null && channelEntry.sourceId == epgSourceId.longValue()) {
                                        epgChannelIds.add(channelEntry.id);
                                        epgImages.put(channelEntry.id, channelEntry.icon);
                                        epgTimeOffsets.put(channelEntry.id, sourceTimeOffsets.get(epgSourceId));
                                    }
                                }
                                if (!epgChannelIds.isEmpty()) {
                                    Integer sourceTimeOffset = sourceTimeOffsets.get(epgSourceId);
                                    Integer currentTimeOffset = sourceTimeOffset == null ? timeOffset : sourceTimeOffset + timeOffset;
                                    long currentTimeUtc = AppUtils.getTimeOffsetMillis(currentTimeOffset);
                                    programs.addAll(epgProgramDao.queryActiveProgramsForChannels(epgChannelIds, Long.valueOf(currentTimeUtc)));
                                    programsNext.addAll(epgProgramDao.queryProgramsForChannels(epgChannelIds, Long.valueOf(currentTimeUtc)));
                                }
                            }
                        }
                    }
                }
            }

            // Each pass overwrites the broadcast fields with one active programme. For a catch-up
            // channel, the pass that finds an upcoming programme with the same EPG channel id
            // fills the fields and returns; a channel without catch-up returns after the first
            // programme. If a catch-up channel finds no such match, the last programme's data
            // remain.
            if (!programs.isEmpty()) {
                boolean catchupChannelFound = false;
                for (Object programItem : programs) {
                    EpgProgram epgProgram = (EpgProgram) programItem;
                    Integer epgTimeOffset = (Integer) epgTimeOffsets.get(epgProgram.channelId);
                    Integer programTimeShift = epgTimeOffset == null ? timeOffset : epgTimeOffset + timeOffset;

                    int catchupDays = channel.getCatchupDays();
                    if (catchupDays > 0 && !programsNext.isEmpty()) {
                        for (Object nextItem : programsNext) {
                            EpgProgram epgProgramNext = (EpgProgram) nextItem;
                            if (epgProgram.channelId == epgProgramNext.channelId) {
                                channelUpdate.setEpgChannelId(epgProgramNext.channelId);
                                channelUpdate.setEpgTimeShift(programTimeShift);
                                catchupChannelFound = true;
                                break;
                            }
                        }
                    }

                    // Stored times are moved into display time by the combined offset; the
                    // duration is derived from the shifted values and cast to int.
                    long offsetSeconds = AppUtils.getHoursSecondInUnix(programTimeShift);
                    channelUpdate.setBroadcastName(DeviceUtils.nullToEmpty(epgProgram.broadcastTitle));
                    channelUpdate.setBroadcastDescription(DeviceUtils.nullToEmpty(epgProgram.broadcastDescription));
                    channelUpdate.setBroadcastStart(epgProgram.broadcastStart + offsetSeconds);
                    channelUpdate.setBroadcastEnd(epgProgram.broadcastEnd + offsetSeconds);
                    channelUpdate.setBroadcastDurationInSeconds((int) (channelUpdate.getBroadcastEnd()
                            - channelUpdate.getBroadcastStart()));

                    // The programme's own entry icon is used when present; otherwise the first
                    // non-empty icon found among all gathered entries, whose choice depends on
                    // HashMap iteration order.
                    String image = DeviceUtils.nullToEmpty((String) epgImages.get(epgProgram.channelId));
                    if (image.isEmpty()) {
                        for (Object imageItem : epgImages.values()) {
                            String imageTemp = (String) imageItem;
                            if (!DeviceUtils.nullToEmpty(imageTemp).isEmpty()) {
                                channelUpdate.setImage(imageTemp);
                                break;
                            }
                        }
                    } else {
                        channelUpdate.setImage(image);
                    }

                    if (catchupChannelFound) {
                        return channelUpdate;
                    }

                    channelUpdate.setEpgChannelId(epgProgram.channelId);
                    channelUpdate.setEpgTimeShift(programTimeShift);

                    if (channel.getCatchupDays() == 0) {
                        return channelUpdate;
                    }
                }
                return channelUpdate;
            } else if (!programsNext.isEmpty()) {
                EpgProgram epgProgram = (EpgProgram) programsNext.get(0);
                Integer epgTimeOffset = (Integer) epgTimeOffsets.get(epgProgram.channelId);
                Integer programTimeShift = epgTimeOffset == null ? timeOffset : epgTimeOffset + timeOffset;

                channelUpdate.setEpgChannelId(epgProgram.channelId);
                channelUpdate.setEpgTimeShift(programTimeShift);

                if (epgProgram.broadcastStart == 0L) {
                    channelUpdate.setBroadcastStart(0L);
                }

                String image = DeviceUtils.nullToEmpty((String) epgImages.get(epgProgram.channelId));
                if (!image.isEmpty()) {
                    channelUpdate.setImage(image);
                    return channelUpdate;
                }
                for (Object imageItem : epgImages.values()) {
                    String imageTemp = (String) imageItem;
                    if (!DeviceUtils.nullToEmpty(imageTemp).isEmpty()) {
                        channelUpdate.setImage(imageTemp);
                        return channelUpdate;
                    }
                }
                return channelUpdate;
            } else if (channelUpdate.getImage().isEmpty()) {
                for (Object imageItem : epgImages.values()) {
                    String imageTemp = (String) imageItem;
                    if (!DeviceUtils.nullToEmpty(imageTemp).isEmpty()) {
                        channelUpdate.setImage(imageTemp);
                        break;
                    }
                }
            }
        } catch (Exception ex) {
            Helpers.logException(ex, LOG, Level.WARNING, ex);
        }

        return channelUpdate;
    }

    /**
     * Returns the name plus "sd"/"hd" variants, in HashSet order. "news hd" yields "news hd",
     * "news" and "news sd"; "news" yields "news", "news sd" and "news hd". A quality word that is
     * not a trailing, space-separated word, as in "hd news" or "news-hd", leaves only the name
     * itself. The test is case-sensitive. Null or blank input gives an empty list.
     */
    public static ArrayList<String> buildNameVariants(String name) {
        if (name == null || name.trim().isEmpty()) {
            return new ArrayList<>();
        }

        HashSet<String> variants = new HashSet<>();
        variants.add(name);

        try {
            String[] qualityTerms = {"sd", "hd"};
            // Combine patterns with OR operator (|)
            StringBuilder combinedPattern = new StringBuilder();
            String qualityPattern = combinedPattern.append(qualityTerms[0]).append("|").append(qualityTerms[1]).toString();
            // \b around the alternation keeps words such as "shdtv" from matching; matches() needs
            // the whole string to fit, hence the leading and trailing ".*".
            String patternString = ".*\\b(" + qualityPattern + ")\\b.*";

            if (name.matches(patternString)) {
                // Only a final quality word preceded by whitespace is removed.
                String qualityRegex = "\\s+\\b(" + qualityPattern + ")\\b$";
                String nameNoQuality = name.replaceAll(qualityRegex, "");

                if (!nameNoQuality.equals(name)) {
                    variants.add(nameNoQuality);
                    for (String term : qualityTerms) {
                        variants.add(nameNoQuality + " " + term);
                    }
                }
            } else {
                for (String term : qualityTerms) {
                    variants.add(name + " " + term);
                }
            }
        } catch (Exception ex) {
            LOG.log(Level.WARNING, ex.getMessage(), ex);
        }

        return new ArrayList<>(variants);
    }

    /**
     * Returns the groups of the given type for the default playlist, with blocked groups removed
     * when parental control hides them, hidden special groups removed and the playlist's sorting
     * applied. Each cancellation check returns a new empty list, and any exception is logged and
     * returns whatever the list holds at that point. A playlist never updated successfully
     * (lastUpdated 0) yields no groups.
     */
    public static ArrayList<Group> loadGroups(Context context, int playlistType, SingleEmitter<?> isCanceled) {
        ArrayList<Group> groups = new ArrayList<>();
        try {
            GroupDao groupDao = PlaylistDatabase.getInstance(context).categoryDao();
            Playlist playlist = StreamUtils.getDefaultPlaylist();

            if (DeviceUtils.isCancelled(isCanceled)) return new ArrayList<>();

            ArrayList<Group> groupsAll = null;
            if (playlist != null && playlist.getLastUpdated() > 0L) {
                groupsAll = groupDao.queryGroups(playlistType, playlist.getId());
            }

            if (DeviceUtils.isCancelled(isCanceled)) return new ArrayList<>();

            if (playlist != null && groupsAll != null) {
                if (AppSettings.isParentalControlActive() && AppUtils.isHideBlockedGroups()) {
                    for (Group group : groupsAll) {
                        String groupName = group.getName();
                        if (!BlockManager.isGroupBlocked(group.getType(), playlist.getSource(), groupName)) {
                            groups.add(group);
                        }
                    }
                } else {
                    // Without filtering the DAO's list is used directly, so the removals below
                    // change that list itself.
                    groups = groupsAll;
                }

                if (DeviceUtils.isCancelled(isCanceled)) return new ArrayList<>();

                MMKV mmkv = PrefsHolder.mmkv;
                // The three all-groups and the recently-added group default to visible when the
                // MMKV key is missing; favourites and recently watched visibility come from
                // StreamUtils.
                boolean showGroupAllChannels = mmkv.decodeBool("ShowAllChannelsGroup", true);
                boolean showGroupAllMovies = mmkv.decodeBool("ShowAllMoviesGroup", true);
                boolean showGroupAllSeries = mmkv.decodeBool("ShowAllSeriesGroup", true);
                boolean showGroupFavourites = StreamUtils.shouldShowFavouritesGroup();
                boolean showGroupRecentlyWatched = StreamUtils.shouldShowRecentlyWatchedGroup();
                boolean showGroupRecentlyAdded = mmkv.decodeBool("ShowRecentlyAddedGroup", true);

                // The scan only runs when at least one special group is hidden.
                if (!showGroupAllChannels || !showGroupAllMovies || !showGroupAllSeries || !showGroupFavourites || !showGroupRecentlyWatched || !showGroupRecentlyAdded) {
                    Group groupAll = null;
                    Group groupAllMovies = null;
                    Group groupAllSeries = null;
                    Group groupFav = null;
                    Group groupWatched = null;
                    Group groupRecentlyAdded = null;
                    for (Group group : groups) {
                        // The all-channels, all-movies and all-series groups share one name and
                        // are told apart by type 0, 1 and 2; the favourites, recently-watched and
                        // recently-added groups match whatever their type. If several groups
                        // match, the last one scanned is removed.
                        if (!showGroupAllChannels && (group.getName().equals("televizo-all") && group.getType() == 0)) {
                            groupAll = group;
                        }
                        if (!showGroupAllMovies && group.getName().equals("televizo-all") && group.getType() == 1) {
                            groupAllMovies = group;
                        }
                        if (!showGroupAllSeries && group.getName().equals("televizo-all") && group.getType() == 2) {
                            groupAllSeries = group;
                        }
                        if (!showGroupFavourites && group.getName().equals("televizo-fav")) {
                            groupFav = group;
                        }
                        if (!showGroupRecentlyWatched && group.getName().equals("televizo-recently-watched")) {
                            groupWatched = group;
                        }
                        if (!showGroupRecentlyAdded && group.getName().equals("televizo-recently-added")) {
                            groupRecentlyAdded = group;
                        }
                    }
                    if (groupAllMovies != null)
                        groups.remove(groupAllMovies);
                    if (groupAllSeries != null)
                        groups.remove(groupAllSeries);
                    if (groupFav != null)
                        groups.remove(groupFav);
                    if (groupWatched != null)
                        groups.remove(groupWatched);
                    if (groupRecentlyAdded != null)
                        groups.remove(groupRecentlyAdded);
                    // The all-channels group is removed last and only while more than one group
                    // remains, so a list left with just that group keeps it: with all-channels and
                    // favourites both hidden, removing favourites leaves one group and
                    // all-channels stays.
                    if (groupAll != null && groups.size() > 1)
                        groups.remove(groupAll);
                }

                if (DeviceUtils.isCancelled(isCanceled)) return new ArrayList<>();

                // Sorting 0 and 1 use GroupNameComparator with arguments 1 and 0, 2 the comparator
                // with 17, 4 the comparator with 16 or 17 depending on NativeBridge.isEnabled();
                // any other value keeps the DAO order.
                long listSorting = StreamUtils.getGroupListSorting(playlist.getId());
                if (listSorting == 2L) {
                    Collections.sort(groups, new androidx.viewpager.widget.u2bbu2cfu1d54(17));
                } else if (listSorting == 1L) {
                    Collections.sort(groups, new GroupNameComparator(context, NativeBridge.isEnabled(), 0));
                } else if (listSorting == 0L) {
                    Collections.sort(groups, new GroupNameComparator(context, NativeBridge.isEnabled(), 1));
                } else if (listSorting == 4L) {
                    if (NativeBridge.isEnabled()) {
                        Collections.sort(groups, new androidx.viewpager.widget.u2bbu2cfu1d54(16));
                    } else {
                        Collections.sort(groups, new androidx.viewpager.widget.u2bbu2cfu1d54(17));
                    }
                }

                if (DeviceUtils.isCancelled(isCanceled)) return new ArrayList<>();
            }
        } catch (Exception e) {
            Helpers.logException(e, LOG, Level.WARNING, e);
        }
        groups.size();
        return groups;
    }

    /**
     * When a switch of playlists made this one non-default, its id is dropped from
     * updatingPlaylistIds before the check. The thrown message "12007" is what loadPlaylistSource
     * recognises and updatePlaylist records as a failed update.
     */
    public static void ensurePlaylistActive(Playlist playlist, boolean changedPlaylist) throws IOException {
        // The removal happens only for an import triggered by a playlist change; a routine refresh
        // of a non-default playlist leaves the set alone and is judged by isPlaylistUpdating
        // alone.
        if (changedPlaylist && StreamUtils.getDefaultPlaylist().getId() != playlist.getId()) {
            Set updatingIds = StreamUtils.updatingPlaylistIds;
            if (updatingIds == null) {
                updatingIds = new HashSet<>();
            }
            StreamUtils.updatingPlaylistIds = updatingIds;
            updatingIds.remove(String.valueOf(playlist.getId()));
        }
        if (!StreamUtils.isPlaylistUpdating(playlist)) {
            throw new IOException("12007");
        }
    }

    /**
     * Returns the channels of one group of the default playlist. The recently-added group comes
     * from type-specific DAO queries, favourites and recently watched are turned into lookup keys
     * and resolved by loadChannelsForKeys, and any other group is read in pages. The list is then
     * sorted, may have its group numbers rewritten, and on TV is trimmed around the current
     * channel. Each cancellation check returns a new empty list; an exception is logged and
     * whatever was gathered is returned.
     */
    public static List<Channel> loadChannels(Context context, String groupName, int playlistType, boolean isTv, SingleEmitter<?> isCanceled) {
        List<Channel> channels = new ArrayList<>();
        try {
            PlaylistDatabase database = PlaylistDatabase.getInstance(context);
            PlaylistDao playlistDao = database.playlistDao();
            ChannelDao channelDao = database.channelDao();
            // A null group name becomes "", since a switch on a null String throws
            // NullPointerException; "" falls into the regular-group branch.
            String group = DeviceUtils.nullToEmpty(groupName);

            Playlist playlist = StreamUtils.getDefaultPlaylist();

            // A playlist never updated successfully skips every query, leaving the list empty
            // before sorting.
            if (playlist != null && playlist.getLastUpdated() > 0L) {
                int filteringType = AppSettings.getChannelFilteringType();
                boolean locked = AppSettings.isParentalControlActive();
                boolean hideBlockedChannels = AppUtils.isHideBlockedChannels();

                HashSet<String> filteredChannelsKeys = new HashSet<>();

                ArrayList<Long> playlistIds = new ArrayList<>();
                List<String> playlistSources = new ArrayList<>();

                if (DeviceUtils.isCancelled(isCanceled)) return new ArrayList<>();

                switch (group) {
                    case "televizo-recently-added": {
                        ArrayList<Channel> recentlyAdded;
                        // Type 1 and type 2 use their own recently-added queries; every other
                        // value uses the channel query.
                        if (playlistType == 1) {
                            recentlyAdded = channelDao.getRecentlyAddedMovies(playlistType, playlist.getId());
                        } else if (playlistType == 2) {
                            recentlyAdded = channelDao.getRecentlyAddedSeries(playlistType, playlist.getId());
                        } else {
                            recentlyAdded = channelDao.getRecentlyAddedChannels(playlistType, playlist.getId());
                        }
                        // A probe Channel carrying only playlist source, name, source, group and
                        // item type is built for BlockManager, and only unblocked rows are kept.
                        if (locked && hideBlockedChannels) {
                            for (Channel channel : recentlyAdded) {
                                ChannelBuilder channelBuilder = Channel.builder();
                                channelBuilder.setPlaylistSource(playlist.getSource());
                                channelBuilder.setName(channel.getName());
                                channelBuilder.setSource(channel.getSource());
                                channelBuilder.setGroup(channel.getGroupName());
                                channelBuilder.itemType = playlistType;
                                if (!BlockManager.isChannelBlocked(channelBuilder.build(), false)) {
                                    channels.add(channel);
                                }
                            }
                        } else {
                            channels = recentlyAdded;
                        }
                        break;
                    }
                    case "televizo-recently-watched": {
                        // Unlike favourites and recently added, watch-history rows pass the block
                        // check whether or not parental control and hiding are on.
                        ArrayList<RecentlyWatched> rows = new ArrayList<>();

                        boolean showRecentlyWatchedFromAllPlaylists = AppSettings.isRecentlyWatchedFromAllPlaylists();
                        if (showRecentlyWatchedFromAllPlaylists) {
                            // In all-playlists mode every enabled playlist contributes its id and
                            // source; otherwise only the default playlist does.
                            ArrayList<Playlist> playlists = playlistDao.getEnabledPlaylists(NativeBridge.isEnabled());

                            for (Playlist playlistTemp : playlists) {
                                playlistIds.add(playlistTemp.getId());
                                playlistSources.add(playlistTemp.getSource());
                            }
                        } else {
                            playlistIds.add(playlist.getId());
                            playlistSources = Collections.singletonList(playlist.getSource());
                        }

                        ArrayList<RecentlyWatched> allRows = WatchHistory.getRecentlyWatched(playlistSources);

                        for (RecentlyWatched row : allRows) {
                            ChannelBuilder channelBuilder = Channel.builder();
                            channelBuilder.setPlaylistSource(row.getPlaylistSource());
                            channelBuilder.setName(DeviceUtils.nullToEmpty(row.getChannelName()));
                            channelBuilder.setSource(DeviceUtils.nullToEmpty(row.getChannelSource()));
                            channelBuilder.setGroup(DeviceUtils.nullToEmpty(row.getGroupName()));
                            channelBuilder.itemType = playlistType;
                            if (!BlockManager.isChannelBlocked(channelBuilder.build(), false)) {
                                rows.add(row);
                            }
                        }

                        for (RecentlyWatched row : rows) {
                            // The playlist-source prefix is added only in all-playlists mode,
                            // matching the playlist_source concatenation of the cross-playlist
                            // queries. With filteringType 3, source "p1", name "News" and group
                            // "Local" give "p1NewsLocal" in that mode and "NewsLocal" otherwise.
                            // Rows missing a needed part produce no key.
                            String rowPlaylistSource = showRecentlyWatchedFromAllPlaylists ? row.getPlaylistSource() : "";
                            switch (filteringType) {
                                case 0:
                                    if (row.getChannelName() != null) {
                                        filteredChannelsKeys.add(rowPlaylistSource.concat(row.getChannelName()));
                                    }
                                    break;
                                case 1:
                                    if (row.getChannelSource() != null) {
                                        filteredChannelsKeys.add(rowPlaylistSource.concat(row.getChannelSource()));
                                    }
                                    break;
                                case 3:
                                    if (row.getChannelName() != null && row.getGroupName() != null) {
                                        filteredChannelsKeys.add(rowPlaylistSource.concat(row.getChannelName().concat(row.getGroupName())));
                                    }
                                    break;
                                default:
                                    if (row.getChannelName() != null && row.getChannelSource() != null) {
                                        filteredChannelsKeys.add(rowPlaylistSource.concat(row.getChannelName().concat(row.getChannelSource())));
                                    }
                                    break;
                            }
                        }

                        channels = loadChannelsForKeys(context, playlist, filteredChannelsKeys, playlistIds, filteringType, playlistType, group);
                        break;
                    }
                    case "televizo-fav": {
                        ArrayList<Favourite> favourites = new ArrayList<>();

                        boolean showFavouritesFromAllPlaylists = AppSettings.isFavouritesFromAllPlaylists();
                        if (showFavouritesFromAllPlaylists) {
                            ArrayList<Playlist> playlists = playlistDao.getEnabledPlaylists(NativeBridge.isEnabled());

                            for (Playlist playlistTemp : playlists) {
                                playlistIds.add(playlistTemp.getId());
                                playlistSources.add(playlistTemp.getSource());
                            }
                        } else {
                            playlistIds.add(playlist.getId());
                            playlistSources = Collections.singletonList(playlist.getSource());
                        }

                        if (locked && hideBlockedChannels) {
                            ArrayList<Favourite> allFavourites = FavouriteStore.getFavouritesIn(playlistSources);
                            for (Favourite favourite : allFavourites) {
                                ChannelBuilder channelBuilder = Channel.builder();
                                channelBuilder.setPlaylistSource(favourite.getPlaylistSource());
                                channelBuilder.setName(DeviceUtils.nullToEmpty(favourite.getChannelName()));
                                channelBuilder.setSource(DeviceUtils.nullToEmpty(favourite.getChannelSource()));
                                channelBuilder.setGroup(DeviceUtils.nullToEmpty(favourite.getGroupName()));
                                channelBuilder.itemType = playlistType;
                                if (!BlockManager.isChannelBlocked(channelBuilder.build(), false)) {
                                    favourites.add(favourite);
                                }
                            }
                        } else {
                            favourites = FavouriteStore.getFavouritesIn(playlistSources);
                        }

                        // Here the key parts are used as returned, without the null checks of the
                        // watch-history loop; a null part makes concat throw, the outer catch logs
                        // it and the list stays empty.
                        for (Favourite favourite : favourites) {
                            String favouritePlaylistSource = showFavouritesFromAllPlaylists ? favourite.getPlaylistSource() : "";
                            switch (filteringType) {
                                case 0:
                                    filteredChannelsKeys.add(favouritePlaylistSource.concat(favourite.getChannelName()));
                                    break;
                                case 1:
                                    filteredChannelsKeys.add(favouritePlaylistSource.concat(favourite.getChannelSource()));
                                    break;
                                case 3:
                                    filteredChannelsKeys.add(favouritePlaylistSource.concat(favourite.getChannelName().concat(favourite.getGroupName())));
                                    break;
                                default:
                                    filteredChannelsKeys.add(favouritePlaylistSource.concat(favourite.getChannelName().concat(favourite.getChannelSource())));
                                    break;
                            }
                        }

                        channels = loadChannelsForKeys(context, playlist, filteredChannelsKeys, playlistIds, filteringType, playlistType, group);
                        break;
                    }
                    default: {
                        // Channels of a regular group are read in pages of 5000
                        int offset = 0;
                        while (true) {
                            ArrayList<Channel> channelsByPage = channelDao.queryByGroupPage(playlistType, playlist.getId(), offset, group);
                            if (channelsByPage.isEmpty()) {
                                break;
                            }
                            // Cancellation is checked after each non-empty page, so a large group
                            // can be abandoned between pages.
                            if (DeviceUtils.isCancelled(isCanceled)) return new ArrayList<>();
                            offset += 5000;
                            if (locked && hideBlockedChannels) {
                                for (Channel channel : channelsByPage) {
                                    ChannelBuilder channelBuilder = Channel.builder();
                                    channelBuilder.setPlaylistSource(playlist.getSource());
                                    channelBuilder.setName(channel.getName());
                                    channelBuilder.setSource(channel.getSource());
                                    channelBuilder.setGroup(channel.getGroupName());
                                    channelBuilder.itemType = playlistType;
                                    if (!BlockManager.isChannelBlocked(channelBuilder.build(), false)) {
                                        channels.add(channel);
                                    }
                                }
                            } else {
                                channels.addAll(channelsByPage);
                            }
                        }
                        break;
                    }
                }
            }

            if (DeviceUtils.isCancelled(isCanceled)) return new ArrayList<>();

            if (group.equals("televizo-recently-watched")) {
                // After sorting with the comparator argument 13, the list is cut to its first 50
                // entries: 120 channels become 50. Since the size exceeds 50, a 51st element
                // always exists and triggers the cut.
                Collections.sort(channels, new androidx.viewpager.widget.u2bbu2cfu1d54(13));
                if (channels.size() > 50) {
                    ArrayList<Channel> channelsShort = new ArrayList<>();
                    for (Channel channel : channels) {
                        if (channelsShort.size() >= 50) {
                            channels = channelsShort;
                            break;
                        }
                        channelsShort.add(channel);
                    }
                }
            } else if (group.equals("televizo-recently-added")) {
                Collections.sort(channels, new OriginalOrderComparator(playlistType));
            } else {
                // Values 0 to 7 choose a comparator, with 4 depending on NativeBridge.isEnabled();
                // any other value keeps the order as loaded.
                switch (StreamUtils.getListSorting(playlistType, group)) {
                    case 0:
                        Collections.sort(channels, new AlphaComparator(NativeBridge.isEnabled(), 1));
                        break;
                    case 1:
                        Collections.sort(channels, new AlphaComparator(NativeBridge.isEnabled(), 0));
                        break;
                    case 2:
                        Collections.sort(channels, new androidx.viewpager.widget.u2bbu2cfu1d54(12));
                        break;
                    case 3:
                        Collections.sort(channels, new androidx.viewpager.widget.u2bbu2cfu1d54(9));
                        break;
                    case 4:
                        if (NativeBridge.isEnabled()) {
                            Collections.sort(channels, new NumberComparator(group, 4));
                        } else {
                            Collections.sort(channels, new androidx.viewpager.widget.u2bbu2cfu1d54(12));
                        }
                        break;
                    case 5:
                        Collections.sort(channels, new OriginalOrderComparator(playlistType));
                        break;
                    case 6:
                        Collections.sort(channels, new androidx.viewpager.widget.u2bbu2cfu1d54(14));
                        break;
                    case 7:
                        Collections.sort(channels, new androidx.viewpager.widget.u2bbu2cfu1d54(10));
                        break;
                    default:
                        break;
                }
            }

            if (DeviceUtils.isCancelled(isCanceled)) return new ArrayList<>();

            // Renumbering runs only when AppSettings.isLaunchOnStartup returns true and the type
            // is neither 1 nor 2.
            boolean doRenumbering = AppSettings.isLaunchOnStartup(context);

            if (doRenumbering && playlistType != 1 && playlistType != 2) {
                // Numbers follow the sorted order from 1 upward, so three channels get 1, 2 and 3
                // both in memory and in the database. Numbering happens before TV trimming, so
                // every channel of the group is numbered.
                ArrayList<GroupNumberUpdate> channelUpdates = new ArrayList<>();
                int groupNumber = 0;
                for (Channel channel : channels) {
                    groupNumber++;
                    channel.setGroupNumber(groupNumber);

                    GroupNumberUpdate groupNumberUpdate = new GroupNumberUpdate(channel.getId(), channel.getGroupNumber());
                    channelUpdates.add(groupNumberUpdate);
                }

                RoomDatabase channelDb = (PlaylistDatabase_Impl) channelDao.database;
                channelDb.assertNotMainThread();
                // All updates go through the number adapter in one transaction; if it throws,
                // nothing is kept and the outer catch logs the failure.
                channelDb.beginTransaction();
                try {
                    channelDao.numberAdapter.handleMultiple(channelUpdates);
                    channelDb.setTransactionSuccessful();
                } finally {
                    channelDb.endTransaction();
                }
            }

            if (DeviceUtils.isCancelled(isCanceled)) return new ArrayList<>();

            // On TV only a window around the current channel is returned, cut after numbering and
            // sorting.
            if (isTv) {
                channels = trimChannelsAroundCurrent(channels);
            }

            if (DeviceUtils.isCancelled(isCanceled)) return new ArrayList<>();

        } catch (Exception e) {
            Helpers.logException(e, LOG, Level.WARNING, e);
        }
        channels.size();
        return channels;
    }
}
