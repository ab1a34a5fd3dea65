/*
 * Imports a playlist from a server that answers player_api.php requests and builds the URLs used
 * to play and describe its items. loadPlaylist drives the import: it reads account info, fetches
 * category lists for each enabled content type (channels, movies, series), then fetches each item
 * list, turns entries into M3UItem objects and hands them to M3uImporter in batches. The fields
 * seenKeys and keyBuilder are scratch state for isDuplicate and are reset before each content
 * type's loop, so duplicates are detected only within one type. The static fetch methods GET a URL
 * from a build method, parse the JSON body with Gson and return null on any failure. Every URL
 * starts from normalizeBaseUrl applied to the playlist source.
 */
package com.fenvivan.fenvivan.m3u;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.google.gson.Gson;
import com.fenvivan.fenvivan.channel.Channel;
import com.fenvivan.fenvivan.database.PlaylistDatabase;
import com.fenvivan.fenvivan.database.PlaylistDatabase_Impl;
import com.fenvivan.fenvivan.playlists.Playlist;

import com.google.common.collect.ArrayListMultimap;
import reporting.CrashReporter;
import app.bridge.PlaylistDao_Impl;
import androidx.room.RoomDatabase;
import com.google.gson.JsonSyntaxException;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;
import app.util.DeviceUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The instance fields serve isDuplicate during loadPlaylist; every other method is static and uses
 * no instance state.
 */
public final class XtreamPlaylistLoader {

    /**
     * Fetch failures across the class are logged here at WARNING with the exception, not thrown to
     * the caller.
     */
    public static final Logger LOG = Logger.getLogger(XtreamPlaylistLoader.class.getName());

    /**
     * Keys already seen in the current content type's loop. Only whether put returns a previous
     * value matters; the stored 0 is never read. It stays null until loadPlaylist assigns it, so
     * isDuplicate must not run before then.
     */
    public HashMap<String, Integer> seenKeys;
    /**
     * Scratch buffer that isDuplicate clears and refills for every item to form its
     * name-plus-source key.
     */
    public StringBuilder keyBuilder;

    /**
     * Runs a full import for one playlist and returns its group set and EPG URL; the items go to
     * m3uImporter, not into the result. Throws IOException when account info or an enabled type's
     * category or item list cannot be read, when all three category maps end empty, or when an
     * item fails with the message checked in the per-item catch. silent is passed to every
     * ensurePlaylistActive call; fullSync matters only when a type's item list comes back empty.
     */
    public final M3uPlaylist loadPlaylist(Context context, Playlist playlist, boolean silent, boolean fullSync, M3uImporter m3uImporter) throws IOException {
        // One batch buffer for all three types. It is flushed at 5000 items and after each type's
        // loop, so it is empty when the next type starts.
        ArrayList<M3UItem> chunkItems = new ArrayList<>();
        // Insertion-ordered set of (group name, item type) pairs. Pair equality compares both
        // parts, so a name can appear once per type, and a category whose name repeats a default
        // group or another category of the same type collapses into one entry. Defaults are added
        // first, so they lead the returned order.
        LinkedHashSet<Pair<String, Integer>> groupSet = new LinkedHashSet<>();
        // A value of -1 turns off catchup-day assignment for live items below. Any other value
        // only enables it; the number itself is never used as a limit.
        int maxEpisodes = playlist.getCatchupDaysManualMax();

        // if channels are enabled then add their default groups
        if (playlist.isXcShowChannels()) {
            //NOTE: itemType 0 > channels, 1 > movies, 2 > series
            String getLiveCategories = "televizo-all";
            // The three group names added under type 0 are reused for movies and series with their
            // own type number.
            Pair<String, Integer> groupAll = new Pair<>(getLiveCategories, 0);
            groupSet.add(groupAll);

            String getRecentlyWatched = "televizo-recently-watched";
            Pair<String, Integer> groupRecentlyWatched = new Pair<>(getRecentlyWatched, 0);
            groupSet.add(groupRecentlyWatched);

            String getFavorites = "televizo-fav";
            Pair<String, Integer> groupFavourites = new Pair<>(getFavorites, 0);
            groupSet.add(groupFavourites);
        }

        // if movies are enabled then add their default groups
        if (playlist.isXcShowMovies()) {
            //NOTE: itemType 0 > channels, 1 > movies, 2 > series
            String getVodCategories = "televizo-all";
            Pair<String, Integer> groupAll = new Pair<>(getVodCategories, 1);
            groupSet.add(groupAll);

            // Only movies and series get a recently-added group; the channel block above has no
            // such entry.
            String getRecentlyAdded = "televizo-recently-added";
            Pair<String, Integer> groupRecentlyAdded = new Pair<>(getRecentlyAdded, 1);
            groupSet.add(groupRecentlyAdded);

            String getRecentlyWatched = "televizo-recently-watched";
            Pair<String, Integer> groupRecentlyWatched = new Pair<>(getRecentlyWatched, 1);
            groupSet.add(groupRecentlyWatched);

            String getFavorites = "televizo-fav";
            Pair<String, Integer> groupFavourites = new Pair<>(getFavorites, 1);
            groupSet.add(groupFavourites);
        }

        // if series are enabled then add their default groups
        if (playlist.isXcShowSeries()) {
            //NOTE: itemType 0 > channels, 1 > movies, 2 > series
            String getSeriesCategories = "televizo-all";
            Pair<String, Integer> groupAll = new Pair<>(getSeriesCategories, 2);
            groupSet.add(groupAll);

            String getRecentlyAdded = "televizo-recently-added";
            Pair<String, Integer> groupRecentlyAdded = new Pair<>(getRecentlyAdded, 2);
            groupSet.add(groupRecentlyAdded);

            String getRecentlyWatched = "televizo-recently-watched";
            Pair<String, Integer> groupRecentlyWatched = new Pair<>(getRecentlyWatched, 2);
            groupSet.add(groupRecentlyWatched);

            String getFavorites = "televizo-fav";
            Pair<String, Integer> groupFavourites = new Pair<>(getFavorites, 2);
            groupSet.add(groupFavourites);
        }

        // Category id to display name maps, one per type, filled from the category lists and used
        // to give each item its group name.
        HashMap<String, String> liveCategoryNames = new HashMap<>();
        HashMap<String, String> vodCategoryNames = new HashMap<>();
        HashMap<String, String> seriesCategoryNames = new HashMap<>();

        // Load account status
        AccountInfo accountInfo = fetchAccountInfo(playlist);
        // Without account info nothing else is attempted. The same message is used below for every
        // list that cannot be read.
        if (accountInfo == null) {
            throw new IOException("Playlist is corrupted!");
        }

        // Store the Server DateTime Difference
        long serverTime = DeviceUtils.parseLongSafe(DeviceUtils.nullToEmpty(accountInfo.getServerInfo().getTimeNow()));
        // The offset is the local clock minus the server's reported current time; parseLongSafe
        // turns a missing value into a number before the subtraction. It is written through the
        // DAO for this playlist id and also set on the Playlist object passed in.
        String offset = String.valueOf(DeviceUtils.currentTime() - serverTime);
        PlaylistDatabase.getInstance(context).playlistDao().updateSource(playlist.getId(), offset);
        playlist.setXcTimezone(offset);

        // Store the account expiration DateTime
        String expiration = DeviceUtils.nullToEmpty(accountInfo.getUserInfo().getExpiration());
        // Stays 0 when the account reports no expiration or a non-numeric one. For example, "abc"
        // is logged, reported to CrashReporter and leaves 0.
        long expirationTime = 0;

        try {
            if (!expiration.isEmpty()) {
                expirationTime = Long.parseLong(expiration);
            }
        } catch (NumberFormatException ex) {
            LOG.log(Level.WARNING, ex.getMessage(), ex);
            CrashReporter.getInstance().recordException(ex);
        }

        // The expiration value goes to the DAO's updateSortOrder for this playlist id, then is set
        // on the Playlist object as well.
        PlaylistDatabase.getInstance(context).playlistDao().updateSortOrder(playlist.getId(), expirationTime);
        playlist.setXcExpiration(expirationTime);

        //// Load channels category ////
        // Load if show channels is enabled
        if (playlist.isXcShowChannels()) {
            // Stays null unless parsing succeeds. Any failure in the try, including a missing
            // body, leaves it null and becomes the IOException below.
            List<LiveCategory> liveCategories = null;
            Response response = null;
            try {
                // Code 11 maps to the live categories action in buildActionUrl.
                String liveCategoriesUrl = buildActionUrl(11, playlist);
                response = DeviceUtils.httpGet(liveCategoriesUrl, null);

                ResponseBody responseBody = response.body();
                // A null body throws here and is caught below, so it ends as a corrupted-playlist
                // IOException rather than a NullPointerException leaving the method.
                Objects.requireNonNull(responseBody);
                // The body is decoded as UTF-8 whatever charset the response declares.
                InputStream inputStream = responseBody.byteStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));

                Gson gson = new Gson();
                // Type token for a list of LiveCategory. Gson needs it because the generic element
                // type is not available at run time.
                Type type = new XCParser$1().getType();
                liveCategories = (List<LiveCategory>) gson.fromJson(reader, type);

                // The reader and stream are closed only on success. closeResponse after the try
                // runs whether parsing failed or not.
                reader.close();
                inputStream.close();
            } catch (Exception ex) {
                LOG.log(Level.WARNING, ex.getMessage(), ex);
            }
            DeviceUtils.closeResponse(response);

            if (liveCategories == null) {
                throw new IOException("Playlist is corrupted!");
            }

            // The id-to-name entry is stored even for an empty name, but only named categories
            // become groups. An id repeated in the list keeps its last name.
            for (LiveCategory category : liveCategories) {
                String name = DeviceUtils.nullToEmpty(category.getName());
                String id = DeviceUtils.nullToEmpty(category.getId());

                Pair<String, Integer> group = new Pair<>(name, 0);
                liveCategoryNames.put(id, name);
                if (!name.isEmpty()) {
                    groupSet.add(group);
                }
            }

            // Checked after each type's categories, before the next network call or the item
            // phase.
            PlaylistLoader.ensurePlaylistActive(playlist, silent);
        }

        //// Load movies category ////
        // Load if show movies is enabled
        if (playlist.isXcShowMovies()) {
            List<VodCategory> vodCategories = null;
            Response response = null;
            try {
                // Code 21 selects the movie categories action.
                String vodCategoriesUrl = buildActionUrl(21, playlist);
                response = DeviceUtils.httpGet(vodCategoriesUrl, null);

                ResponseBody responseBody = response.body();
                Objects.requireNonNull(responseBody);
                InputStream inputStream = responseBody.byteStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));

                Gson gson = new Gson();
                Type type = new XCParser$2().getType();
                vodCategories = (List<VodCategory>) gson.fromJson(reader, type);

                reader.close();
                inputStream.close();
            } catch (Exception ex) {
                LOG.log(Level.WARNING, ex.getMessage(), ex);
            }
            DeviceUtils.closeResponse(response);

            if (vodCategories == null) {
                throw new IOException("Playlist is corrupted!");
            }

            for (VodCategory category : vodCategories) {
                String name = DeviceUtils.nullToEmpty(category.getName());
                String id = DeviceUtils.nullToEmpty(category.getId());

                // Same handling as live categories, under type 1.
                Pair<String, Integer> group = new Pair<>(name, 1);
                vodCategoryNames.put(id, name);
                if (!name.isEmpty()) {
                    groupSet.add(group);
                }
            }

            PlaylistLoader.ensurePlaylistActive(playlist, silent);
        }

        //// Load series category ////
        // Load if show series is enabled
        if (playlist.isXcShowSeries()) {
            List<SeriesCategory> seriesCategories = null;
            Response response = null;
            try {
                // Code 31 selects the series categories action.
                String seriesCategoriesUrl = buildActionUrl(31, playlist);
                response = DeviceUtils.httpGet(seriesCategoriesUrl, null);

                ResponseBody responseBody = response.body();
                Objects.requireNonNull(responseBody);
                InputStream inputStream = responseBody.byteStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));

                Gson gson = new Gson();
                Type type = new XCParser$3().getType();
                seriesCategories = (List<SeriesCategory>) gson.fromJson(reader, type);

                reader.close();
                inputStream.close();
            } catch (Exception ex) {
                LOG.log(Level.WARNING, ex.getMessage(), ex);
            }
            DeviceUtils.closeResponse(response);

            if (seriesCategories == null) {
                throw new IOException("Playlist is corrupted!");
            }

            for (SeriesCategory category : seriesCategories) {
                String name = DeviceUtils.nullToEmpty(category.getName());
                String id = DeviceUtils.nullToEmpty(category.getId());

                // Same handling as live categories, under type 2.
                Pair<String, Integer> group = new Pair<>(name, 2);
                seriesCategoryNames.put(id, name);
                if (!name.isEmpty()) {
                    groupSet.add(group);
                }
            }

            PlaylistLoader.ensurePlaylistActive(playlist, silent);
        }

        // Also true when no type is enabled, because all three maps then stay empty, or when every
        // enabled category list was an empty array.
        if (liveCategoryNames.isEmpty() && vodCategoryNames.isEmpty() && seriesCategoryNames.isEmpty()) {
            throw new IOException("Categories are empty!");
        }

        // Largest clamped catchup day count over imported live items. It stays 0 when catchup is
        // off, when channels are off, or when no stream reports any days.
        int updateCatchup = 0;

        //// Load channels ////
        // Load if show channels is enabled
        if (playlist.isXcShowChannels()) {
            // fetchLiveStreams handles its own errors and returns null, so null here means the
            // request or parse failed.
            List<XCLiveStream> liveStreams = fetchLiveStreams(playlist);
            if (liveStreams == null) {
                throw new IOException("Playlist is corrupted!");
            }

            // Fresh dedup state for each type, so an item is compared only with earlier items of
            // the same type.
            keyBuilder = new StringBuilder();
            seenKeys = new HashMap<>();

            for (XCLiveStream live : liveStreams) {
                try {
                    M3UItem item = new M3UItem();

                    item.name = DeviceUtils.nullToEmpty(live.getName());
                    // The source must be built before isDuplicate, because the key is name plus
                    // source and an empty source also marks the item as skipped.
                    item.source = DeviceUtils.nullToEmpty(buildLiveStreamUrl(live, playlist));

                    // Empty names, empty sources and repeats of an earlier name-plus-source pair
                    // in this type are skipped before any other field is read.
                    if (isDuplicate(item)) continue;

                    // A category id missing from the map gives null, which nullToEmpty turns into
                    // an empty group name.
                    item.groupName = DeviceUtils.nullToEmpty(liveCategoryNames.get(live.getCategoryId()));
                    item.identityId = DeviceUtils.nullToEmpty(live.getEpgId()).toLowerCase(Locale.ROOT);
                    item.image = DeviceUtils.nullToEmpty(live.getImage());
                    item.catchupType = 5;
                    item.itemType = 0;

                    // Worked example with catchup on: stream values 7, 30 and 3 become item
                    // catchupDays 7, 14 and 3, and updateCatchup ends at 14. With -1, catchupDays
                    // is left unset on the item.
                    if (maxEpisodes != -1) {
                        int catchupDays = live.getCatchupDays();
                        // limit catchup to at most 14 days
                        if (catchupDays > 14) {
                            catchupDays = 14;
                        }
                        item.catchupDays = catchupDays;
                        if (catchupDays > updateCatchup) {
                            updateCatchup = catchupDays;
                        }
                    }

                    chunkItems.add(item);
                    // Every 5000 collected items the batch is imported and replaced with a new
                    // list, so no more than 5000 items are held at once. ensurePlaylistActive runs
                    // before each flush.
                    if (chunkItems.size() >= 5000) {
                        PlaylistLoader.ensurePlaylistActive(playlist, silent);
                        if (!chunkItems.isEmpty()) {
                            m3uImporter.runImport(chunkItems);
                        }
                        chunkItems = new ArrayList<>();
                    }
                } catch (Exception ex) {
                    // One specific message aborts the whole load as an IOException. Any other
                    // per-item failure, such as a null stream type in buildLiveStreamUrl, is
                    // logged and only that item is skipped.
                    String message = DeviceUtils.nullToEmpty(ex.getMessage());
                    if (message.equals("12007")) {
                        throw new IOException(ex);
                    }
                    LOG.log(Level.WARNING, ex.getMessage(), ex);
                    live.toString();
                }
            }

            // Imports the remainder below 5000 and resets the buffer for the next type.
            if (!chunkItems.isEmpty()) {
                PlaylistLoader.ensurePlaylistActive(playlist, silent);
                if (!chunkItems.isEmpty()) {
                    m3uImporter.runImport(chunkItems);
                }
                chunkItems = new ArrayList<>();
            }

            // Full sync returned no channels: run the playlist's channel statement
            if (fullSync && liveStreams.isEmpty()) {
                // Reached only when the server list parsed as an empty array. It runs the DAO's
                // shared clear-channels statement, bound to this playlist id.
                PlaylistDao_Impl playlistDao = PlaylistDatabase.getInstance(context).playlistDao();
                long playlistId = playlist.getId();
                RoomDatabase database = (PlaylistDatabase_Impl) playlistDao.database;
                // Room's check that this call is not inside a suspending transaction, made before
                // the statement is acquired.
                database.assertNotSuspendingTransaction();
                SharedSQLiteStatement clearStatement = (SharedSQLiteStatement) playlistDao.clearChannelsStatement;
                // The shared statement is acquired here and released in the outer finally even if
                // the update or transaction fails. The inner finally ends the transaction, which
                // commits only if setTransactionSuccessful was reached.
                SupportSQLiteStatement statement = clearStatement.acquire();
                statement.bindLong(1, playlistId);
                try {
                    database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    clearStatement.release(statement);
                }
            }
        }

        //// Load movies ////
        // Load if show movies is enabled
        if (playlist.isXcShowMovies()) {
            List<VodStream> vodStreams = null;
            Response response = null;
            try {
                // Code 20 selects the movie stream list. Unlike live streams, this fetch is done
                // inline rather than through a helper.
                String vodStreamUrl = buildActionUrl(20, playlist);
                response = DeviceUtils.httpGet(vodStreamUrl, null);

                ResponseBody responseBody = response.body();
                Objects.requireNonNull(responseBody);
                InputStream inputStream = responseBody.byteStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));

                Gson gson = new Gson();
                Type type = new XCParser$5().getType();
                vodStreams = (List<VodStream>) gson.fromJson(reader, type);

                reader.close();
                inputStream.close();
            } catch (Exception ex) {
                LOG.log(Level.WARNING, ex.getMessage(), ex);
            }
            DeviceUtils.closeResponse(response);

            if (vodStreams == null) {
                throw new IOException("Playlist is corrupted!");
            }

            // Fresh dedup state, as for channels.
            keyBuilder = new StringBuilder();
            seenKeys = new HashMap<>();

            for (VodStream vod : vodStreams) {
                try {
                    M3UItem item = new M3UItem();

                    item.name = DeviceUtils.nullToEmpty(vod.getName());
                    // The movie source is the playable URL from buildMovieUrl, so the dedup key is
                    // the name plus that URL.
                    item.source = DeviceUtils.nullToEmpty(buildMovieUrl(vod, playlist));

                    if (isDuplicate(item)) continue;

                    // Unknown category ids give an empty group name, as for channels.
                    item.groupName = DeviceUtils.nullToEmpty(vodCategoryNames.get(vod.getCategoryId()));
                    item.image = DeviceUtils.nullToEmpty(vod.getImage());
                    item.itemType = 1; // VOD entry

                    //// set VOD added time
                    item.xcLastModified = DeviceUtils.nullToEmpty(vod.getAdded());

                    // The raw 5-based rating and stream id are stored unchanged; only the text
                    // rating below is normalised.
                    float rating5Based = vod.getRating5Based();
                    item.xcRating5Based = rating5Based;

                    int streamId = vod.getStreamId();
                    item.xcVodId = streamId;

                    //// set VOD rating
                    String rating = DeviceUtils.nullToEmpty(vod.getRating()).replace(",", ".");
                    // Try to parse VOD movies rating as One (1) floating point
                    try {
                        // Check if rating is valid
                        if (!rating.isEmpty() && !rating.equals("0") && !rating.equals("0.0")) {
                            // Single floating point
                            rating = String.format(Locale.ROOT, "%.1f", Float.parseFloat(rating));
                        } else {
                            // No rating
                            rating = "";
                        }
                    } catch (Exception ex) {
                        LOG.log(Level.WARNING, ex.getMessage(), ex);
                    }
                    // Examples: "7,5" becomes "7.5", "8" becomes "8.0", and "0" or "0.0" becomes
                    // empty. Text that Float.parseFloat rejects, such as "N/A", is logged and kept
                    // as it is after the comma swap.
                    item.xcRating = rating;

                    chunkItems.add(item);
                    if (chunkItems.size() >= 5000) {
                        PlaylistLoader.ensurePlaylistActive(playlist, silent);
                        if (!chunkItems.isEmpty()) {
                            m3uImporter.runImport(chunkItems);
                        }
                        chunkItems = new ArrayList<>();
                    }
                } catch (Exception ex) {
                    String message = DeviceUtils.nullToEmpty(ex.getMessage());
                    if (message.equals("12007")) {
                        throw new IOException(ex);
                    }
                    LOG.log(Level.WARNING, ex.getMessage(), ex);
                    vod.toString();
                }
            }

            if (!chunkItems.isEmpty()) {
                PlaylistLoader.ensurePlaylistActive(playlist, silent);
                if (!chunkItems.isEmpty()) {
                    m3uImporter.runImport(chunkItems);
                }
                chunkItems = new ArrayList<>();
            }

            // Full sync returned no movies: run the playlist's movie statement
            if (fullSync && vodStreams.isEmpty()) {
                // Same clearing step as for channels, using the DAO's clear-movies statement.
                PlaylistDao_Impl playlistDao = PlaylistDatabase.getInstance(context).playlistDao();
                long playlistId = playlist.getId();
                RoomDatabase database = (PlaylistDatabase_Impl) playlistDao.database;
                database.assertNotSuspendingTransaction();
                SharedSQLiteStatement clearStatement = (SharedSQLiteStatement) playlistDao.clearMoviesStatement;
                SupportSQLiteStatement statement = clearStatement.acquire();
                statement.bindLong(1, playlistId);
                try {
                    database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    clearStatement.release(statement);
                }
            }
        }

        //// Load series ////
        // Load if show series is enabled
        if (playlist.isXcShowSeries()) {
            List<XcSeries> seriesList = null;
            Response response = null;
            try {
                // Code 30 selects the series list action.
                String seriesListUrl = buildActionUrl(30, playlist);
                response = DeviceUtils.httpGet(seriesListUrl, null);

                ResponseBody responseBody = response.body();
                Objects.requireNonNull(responseBody);
                InputStream inputStream = responseBody.byteStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));

                Gson gson = new Gson();
                Type type = new XCParser$6().getType();
                seriesList = (List<XcSeries>) gson.fromJson(reader, type);

                reader.close();
                inputStream.close();
            } catch (Exception ex) {
                LOG.log(Level.WARNING, ex.getMessage(), ex);
            }
            DeviceUtils.closeResponse(response);

            if (seriesList == null) {
                throw new IOException("Playlist is corrupted!");
            }

            // Fresh dedup state, as for the other types.
            keyBuilder = new StringBuilder();
            seenKeys = new HashMap<>();

            for (XcSeries series : seriesList) {
                try {
                    M3UItem item = new M3UItem();

                    item.name = DeviceUtils.nullToEmpty(series.getName());
                    // The source is the series id as text, so the dedup key is name plus id. An id
                    // of 0 still gives "0", so isDuplicate does not reject it by source.
                    item.source = Integer.toString(series.getSeriesId());

                    //// series source contains series ID and not source URL
                    int seriesId = series.getSeriesId();
                    item.xcSeriesId = seriesId;

                    if (isDuplicate(item)) continue;

                    // Entries with a non-positive id pass the duplicate check and are recorded in
                    // seenKeys, but they are not imported.
                    if (seriesId > 0) {
                        // Unknown category ids give an empty group name, as for the other types.
                        item.groupName = DeviceUtils.nullToEmpty(seriesCategoryNames.get(series.getCategoryId()));
                        item.image = DeviceUtils.nullToEmpty(series.getCover());
                        item.itemType = 2; // Series entry

                        //// set series last update time
                        item.xcLastModified = DeviceUtils.nullToEmpty(series.getLastModified());

                        float rating5Based = series.getRating5Based();
                        item.xcRating5Based = rating5Based;

                        //// set series rating
                        String rating = DeviceUtils.nullToEmpty(series.getRating()).replace(",", ".");
                        // Try to parse series rating as One (1) floating point
                        try {
                            // Check if rating is valid
                            if (!rating.isEmpty() && !rating.equals("0") && !rating.equals("0.0")) {
                                // Single floating point
                                rating = String.format(Locale.ROOT, "%.1f", Float.parseFloat(rating));
                            } else {
                                // No rating
                                rating = "";
                            }
                        } catch (Exception ex) {
                            LOG.log(Level.WARNING, ex.getMessage(), ex);
                        }
                        item.xcRating = rating;

                        chunkItems.add(item);
                        if (chunkItems.size() >= 5000) {
                            PlaylistLoader.ensurePlaylistActive(playlist, silent);
                            if (!chunkItems.isEmpty()) {
                                m3uImporter.runImport(chunkItems);
                            }
                            chunkItems = new ArrayList<>();
                        }
                    }
                } catch (Exception ex) {
                    String message = DeviceUtils.nullToEmpty(ex.getMessage());
                    if (message.equals("12007")) {
                        throw new IOException(ex);
                    }
                    LOG.log(Level.WARNING, ex.getMessage(), ex);
                    series.toString();
                }
            }

            // Final flush. The buffer is not reset afterwards because nothing more is added to it.
            if (!chunkItems.isEmpty()) {
                PlaylistLoader.ensurePlaylistActive(playlist, silent);
                if (!chunkItems.isEmpty()) {
                    m3uImporter.runImport(chunkItems);
                }
            }

            // Full sync returned no series: run the playlist's series statement
            if (fullSync && seriesList.isEmpty()) {
                // Same clearing step as for channels, using the DAO's clear-series statement.
                PlaylistDao_Impl playlistDao = PlaylistDatabase.getInstance(context).playlistDao();
                long playlistId = playlist.getId();
                RoomDatabase database = (PlaylistDatabase_Impl) playlistDao.database;
                database.assertNotSuspendingTransaction();
                SharedSQLiteStatement clearStatement = (SharedSQLiteStatement) playlistDao.clearSeriesStatement;
                SupportSQLiteStatement statement = clearStatement.acquire();
                statement.bindLong(1, playlistId);
                try {
                    database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    clearStatement.release(statement);
                }
            }
        }

        // The result carries only the group pairs and the EPG URL; the items were already handed
        // to the importer in batches.
        M3uPlaylist m3uPlaylist = new M3uPlaylist();
        m3uPlaylist.playlistGroups = groupSet;

        String epgUrl = buildEpgUrl(playlist);
        m3uPlaylist.playlistEpg = epgUrl;

        // Called once after all types with the highest clamped catchup days, keyed by the playlist
        // source rather than its id.
        PlaylistDatabase.getInstance(context).playlistDao().updateCatchupType(updateCatchup, playlist.getSource());

        return m3uPlaylist;
    }

    //// Common methods
    public final boolean isDuplicate(M3UItem item) {
        // Items lacking a name or a source count as duplicates, so callers skip them without a
        // separate check.
        if (DeviceUtils.nullToEmpty(item.name).isEmpty() ||
                DeviceUtils.nullToEmpty(item.source).isEmpty()) {
            item.toString();
            return true;
        }

        // The key is the name followed directly by the source. The buffer is emptied first because
        // it still holds the previous call's text.
        keyBuilder.setLength(0);
        keyBuilder.append(DeviceUtils.nullToEmpty(item.name));
        keyBuilder.append(DeviceUtils.nullToEmpty(item.source));

        // put returns the earlier value when the key exists, so the first item with a key is kept
        // and later ones return true. The new entry is recorded in the same step.
        if (seenKeys.put(keyBuilder.toString(), 0) != null) {
            item.toString();
            return true;
        }

        return false;
    }

    public static String buildActionUrl(int actionState, Playlist playlist) {
        String action;

        switch (actionState) {
            case 10: // Load channels
                action = "get_live_streams";
                break;
            case 11: // Load channels categories
                action = "get_live_categories";
                break;
            case 20: // Load movies
                action = "get_vod_streams";
                break;
            case 21: // Load movies categories
                action = "get_vod_categories";
                break;
            case 30: // Load series
                action = "get_series";
                break;
            case 31: // Load series categories
                action = "get_series_categories";
                break;
            default:
                action = "";
        }

        if (!action.isEmpty()) {
            String queryPrefix = "player_api.php?";
            String loginPrefix = "username=";
            String passwordPrefix = "&password=";
            String actionPrefix = "&action=";

            // Login and password are inserted as given; concat does no URL encoding.
            String query = queryPrefix.concat(loginPrefix).concat(playlist.getXcLogin()).concat(passwordPrefix).concat(playlist.getXcPassword()).concat(actionPrefix).concat(action);
            String serverPrefix = normalizeBaseUrl(playlist.getSource());
            return serverPrefix.concat(query);
        }

        return "";
    }


    //// Account methods
    public static AccountInfo fetchAccountInfo(Playlist playlist) {
        // Null is returned on any failure, including a missing body or invalid JSON.
        AccountInfo accountInfo = null;
        Response response = null;
        try {
            String queryPrefix = "player_api.php?";
            String loginPrefix = "username=";
            String passwordPrefix = "&password=";

            // Same query as buildActionUrl but with no action parameter. loadPlaylist reads server
            // time and expiration from this response.
            String query = queryPrefix.concat(loginPrefix).concat(playlist.getXcLogin()).concat(passwordPrefix).concat(playlist.getXcPassword());
            String accountInfoUrl = normalizeBaseUrl(playlist.getSource()).concat(query);
            response = DeviceUtils.httpGet(accountInfoUrl, null);

            ResponseBody responseBody = response.body();
            Objects.requireNonNull(responseBody);
            InputStream inputStream = responseBody.byteStream();
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));

            Gson gson = new Gson();
            Type type = new XCParser$9().getType();
            accountInfo = (AccountInfo) gson.fromJson(reader, type);

            reader.close();
            inputStream.close();
        } catch (Exception ex) {
            LOG.log(Level.WARNING, ex.getMessage(), ex);
        }
        DeviceUtils.closeResponse(response);

        return accountInfo;
    }


    //// Movies/Episodes methods
    public static String buildMovieUrl(VodStream item, Playlist playlist) {
        String urlPrefix = "movie/";
        String streamId = Integer.toString(item.getStreamId());
        String query = urlPrefix.concat(playlist.getXcLogin()).concat("/").concat(playlist.getXcPassword().concat("/")).concat(streamId);

        String containerExtension = item.getContainerExtension();
        String extension;

        // TextUtils.isEmpty treats null and empty alike, so either one leaves the URL without a
        // dot.
        if (!TextUtils.isEmpty(containerExtension)) {
            extension = ".".concat(containerExtension);
            query = query.concat(extension);
        }

        String movieUrl = normalizeBaseUrl(playlist.getSource()).concat(query);

        return movieUrl;
    }

    /**
     * Fetches one movie's details using the xcVodId stored on the channel. Returns null on any
     * request or parse failure.
     */
    public static VodInfo fetchVodInfo(Channel item, Playlist playlist) {
        VodInfo vodInfo = null;
        Response response = null;
        try {
            String vodInfoUrl = buildVodInfoUrl(item, playlist);
            response = DeviceUtils.httpGet(vodInfoUrl, null);

            ResponseBody responseBody = response.body();
            Objects.requireNonNull(responseBody);
            InputStream inputStream = responseBody.byteStream();
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));

            Gson gson = new Gson();
            Type type = new XCParser$10().getType();
            vodInfo = (VodInfo) gson.fromJson(reader, type);

            reader.close();
            inputStream.close();
        } catch (Exception ex) {
            LOG.log(Level.WARNING, ex.getMessage(), ex);
        }
        DeviceUtils.closeResponse(response);

        return vodInfo;
    }

    /**
     * Example: vod id 42 gives
     * "player_api.php?username=u&password=p&action=get_vod_info&vod_id=42" after the normalised
     * base URL.
     */
    public static String buildVodInfoUrl(Channel item, Playlist playlist) {
        String queryPrefix = "player_api.php?";
        String loginPrefix = "username=";
        String passwordPrefix = "&password=";
        String actionPrefix = "&action=";
        String vodInfoPrefix = "get_vod_info&vod_id=";

        String vodInfoId = Integer.toString(item.getXcVodId());
        String query = queryPrefix.concat(loginPrefix).concat(playlist.getXcLogin()).concat(passwordPrefix).concat(playlist.getXcPassword()).concat(actionPrefix).concat(vodInfoPrefix).concat(vodInfoId);

        String vodInfoUrl = normalizeBaseUrl(playlist.getSource()).concat(query);

        return vodInfoUrl;
    }


    //// Series/Episodes methods
    public static SeriesInfo fetchSeriesInfo(Channel item, Playlist playlist) {
        // Null is returned on any failure. This reads the same endpoint as fetchSeriesEpisodes but
        // parses it as SeriesInfo.
        SeriesInfo seriesInfo = null;
        Response response = null;
        try {
            String seriesInfoUrl = buildSeriesInfoUrl(item, playlist);
            response = DeviceUtils.httpGet(seriesInfoUrl, null);

            ResponseBody responseBody = response.body();
            Objects.requireNonNull(responseBody);
            InputStream inputStream = responseBody.byteStream();
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));

            Gson gson = new Gson();
            Type type = new XCParser$11().getType();
            seriesInfo = (SeriesInfo) gson.fromJson(reader, type);

            reader.close();
            inputStream.close();
        } catch (Exception ex) {
            LOG.log(Level.WARNING, ex.getMessage(), ex);
        }
        DeviceUtils.closeResponse(response);

        return seriesInfo;
    }

    /**
     * Built from the channel's xcSeriesId. Both fetchSeriesInfo and fetchSeriesEpisodes use it.
     */
    public static String buildSeriesInfoUrl(Channel item, Playlist playlist) {
        String queryPrefix = "player_api.php?";
        String loginPrefix = "username=";
        String passwordPrefix = "&password=";
        String actionPrefix = "&action=";
        String seriesInfoPrefix = "get_series_info&series_id=";

        String seriesId = Integer.toString(item.getXcSeriesId());
        String query = queryPrefix.concat(loginPrefix).concat(playlist.getXcLogin()).concat(passwordPrefix).concat(playlist.getXcPassword()).concat(actionPrefix).concat(seriesInfoPrefix).concat(seriesId);

        String seriesInfoUrl = normalizeBaseUrl(playlist.getSource()).concat(query);

        return seriesInfoUrl;
    }

    /**
     * Returns one series' episodes grouped by season number, each inner list in the order the
     * episodes were read. Returns null when the request fails or the response has no seasons. Each
     * episode gets its playable URL set before grouping.
     */
    public static List<List<SeriesEpisode>> fetchSeriesEpisodes(Channel seriesItem, Playlist playlist) {
        List<List<SeriesEpisode>> allEpisodes = null;
        Response response = null;
        try {
            String seriesInfoUrl = buildSeriesInfoUrl(seriesItem, playlist);
            response = DeviceUtils.httpGet(seriesInfoUrl, null);

            ResponseBody responseBody = response.body();
            Objects.requireNonNull(responseBody);
            InputStream inputStream = responseBody.byteStream();
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));

            // The first attempt reads seasons as a map from string keys to episode arrays. The
            // keys themselves are ignored; grouping uses each episode's own season number.
            try {
                Gson gson = new Gson();
                Type type = new XCParser$7().getType();
                XCSeriesSeason seriesSeasons = (XCSeriesSeason) gson.fromJson(reader, type);

                if (seriesSeasons != null && seriesSeasons.getSeasons() != null) {
                    // The multimap collects several episodes under one season number, so two JSON
                    // keys whose episodes report the same season merge into one group.
                    ArrayListMultimap<Integer, SeriesEpisode> groupedSeasons = ArrayListMultimap.create();
                    for (String key : seriesSeasons.getSeasons().keySet()) {
                        SeriesEpisode[] episodes = (SeriesEpisode[]) seriesSeasons.getSeasons().get(key);
                        if (episodes != null) {
                            for (SeriesEpisode episode : episodes) {
                                String source = buildSeriesUrl(episode, playlist);
                                episode.setSource(source);

                                // Append series episode
                                groupedSeasons.put(episode.getSeason(), episode);
                            }
                        }
                    }

                    // Each value of asMap is the list of one season's episodes. The view is copied
                    // into an ArrayList unless it already is a List.
                    Collection seasonGroups = groupedSeasons.asMap().values();
                    allEpisodes = seasonGroups instanceof List ? (List) seasonGroups : new ArrayList<>(seasonGroups);
                }
            } catch (JsonSyntaxException ex) {
                // A syntax error caused by IllegalStateException, as Gson raises when the JSON
                // shape differs from the expected type, leads to one retry with the list layout.
                // Any other syntax error ends with null.
                LOG.log(Level.WARNING, ex.getMessage(), ex);
                // The first stream and response are closed before a second GET, since the first
                // body was partly consumed and cannot be reread.
                reader.close();
                inputStream.close();
                DeviceUtils.closeResponse(response);

                // Retry with the list-based seasons layout
                if (ex.getCause() != null && ex.getCause() instanceof IllegalStateException) {
                    // The same URL is requested again. The new reader and stream replace the old
                    // ones, so the closes after this catch apply to the second response.
                    seriesInfoUrl = buildSeriesInfoUrl(seriesItem, playlist);
                    response = DeviceUtils.httpGet(seriesInfoUrl, null);

                    responseBody = response.body();
                    Objects.requireNonNull(responseBody);
                    inputStream = responseBody.byteStream();
                    reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));

                    Gson gson = new Gson();
                    Type type = new XCParser$8().getType();
                    SeriesSeasons seriesSeasons = (SeriesSeasons) gson.fromJson(reader, type);

                    if (seriesSeasons != null && seriesSeasons.seasons != null) {
                        ArrayListMultimap<Integer, SeriesEpisode> groupedSeasons = ArrayListMultimap.create();
                        // Here seasons is an indexed list of episode arrays. Null entries are
                        // skipped, and grouping again uses each episode's season number.
                        for (int i = 0; i < seriesSeasons.seasons.size(); i++) {
                            SeriesEpisode[] episodes = seriesSeasons.seasons.get(i);
                            if (episodes != null) {
                                for (SeriesEpisode episode : episodes) {
                                    String source = buildSeriesUrl(episode, playlist);
                                    episode.setSource(source);

                                    // Append series episode
                                    groupedSeasons.put(episode.getSeason(), episode);
                                }
                            }
                        }

                        Collection seasonGroups = groupedSeasons.asMap().values();
                        allEpisodes = seasonGroups instanceof List ? (List) seasonGroups : new ArrayList<>(seasonGroups);
                    }
                }
            }

            // Reached after either parse path. Closing a reader already closed in the catch has no
            // further effect.
            reader.close();
            inputStream.close();
        } catch (Exception ex) {
            LOG.log(Level.WARNING, ex.getMessage(), ex);
        }
        DeviceUtils.closeResponse(response);

        return allEpisodes;
    }

    public static String buildSeriesUrl(SeriesEpisode item, Playlist playlist) {
        String urlPrefix = "series/";
        String streamId = item.getId();
        String query = urlPrefix.concat(playlist.getXcLogin()).concat("/").concat(playlist.getXcPassword().concat("/")).concat(streamId);

        String containerExtension = item.getContainerExtension();
        String extension;

        if (!TextUtils.isEmpty(containerExtension)) {
            extension = ".".concat(containerExtension);
            query = query.concat(extension);
        }

        String seriesUrl = normalizeBaseUrl(playlist.getSource()).concat(query);

        return seriesUrl;
    }


    //// Channels methods
    public static String buildLiveStreamUrl(XCLiveStream item, Playlist playlist) {
        // A non-empty stream type selects the live/ path with an extension; an empty one gives a
        // bare login/password/id path with no extension. A null type throws here.
        boolean isStreamType = !item.getStreamType().isEmpty();

        String query;
        if (isStreamType) {
            String urlPrefix = "live/";
            String streamId = Integer.toString(item.getStreamId());
            query = urlPrefix.concat(playlist.getXcLogin()).concat("/").concat(playlist.getXcPassword().concat("/")).concat(streamId);

        } else {
            String loginPart = playlist.getXcLogin().concat("/");
            String passwordPart = playlist.getXcPassword().concat("/");
            String streamId = Integer.toString(item.getStreamId());
            query = loginPart.concat(passwordPart).concat(streamId);
        }

        String extension;
        int streamExtension = playlist.getXcStreamType();
        switch (streamExtension) {
            case 1: // HLS
                extension = ".m3u8";
                break;
            case 2: // Raw
                extension = "";
                break;
            default: // MPEGTS
                extension = ".ts";
        }

        // Only "live/" URLs get the stream extension
        if (isStreamType) {
            query = query.concat(extension);
        }

        String url = normalizeBaseUrl(playlist.getSource()).concat(query);

        return url;
    }

    /**
     * Fetches the live stream list with action code 10. Returns null on any failure and an empty
     * list when the server returns an empty array.
     */
    public static List<XCLiveStream> fetchLiveStreams(Playlist playlist) {
        List<XCLiveStream> liveStreams = null;
        Response response = null;
        try {
            String url = buildActionUrl(10, playlist);
            response = DeviceUtils.httpGet(url, null);

            ResponseBody responseBody = response.body();
            Objects.requireNonNull(responseBody);
            InputStream inputStream = responseBody.byteStream();
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));

            Gson gson = new Gson();
            Type type = new XCParser$4().getType();
            liveStreams = (List<XCLiveStream>) gson.fromJson(reader, type);

            reader.close();
            inputStream.close();
        } catch (Exception ex) {
            LOG.log(Level.WARNING, ex.getMessage(), ex);
        }
        DeviceUtils.closeResponse(response);

        return liveStreams;
    }


    //// Miscellaneous methods
    public static String buildEpgUrl(Playlist playlist) {
        // An EPG URL exists only when channels are shown. Otherwise it is empty, and loadPlaylist
        // stores that empty string in the result.
        String epgUrl;
        boolean showChannels = playlist.isXcShowChannels();

        if (showChannels) {
            String epgPrefix = "xmltv.php";
            String queryPrefix = "?";
            String loginPrefix = "username=";
            String passwordPrefix = "&password=";

            String query = queryPrefix.concat(loginPrefix).concat(playlist.getXcLogin()).concat(passwordPrefix).concat(playlist.getXcPassword());
            epgUrl = normalizeBaseUrl(playlist.getSource()).concat(epgPrefix).concat(query);

        } else {
            epgUrl = "";
        }

        return epgUrl;
    }

    public static String normalizeBaseUrl(String url) {
        String serverPrefix;

        if (!url.contains("https://") && !url.contains("http://") && !url.contains("ftp://")) {
            serverPrefix = "http://";
            url = serverPrefix.concat(url);
        }

        if (!url.endsWith("/")) {
            String trailingSlash = "/";
            url = url.concat(trailingSlash);
        }

        return url;
    }

    /**
     * The seasons of a series for the season list: one set of episodes per season, in the order
     * fetchSeriesEpisodes gives them, or null when the series info cannot be read.
     */
    public static List<java.util.Set<SeriesEpisode>> loadSeasons(Channel seriesItem, Playlist playlist) {
        // Null from fetchSeriesEpisodes, meaning a failed request or no seasons, passes straight
        // through.
        List seasons = fetchSeriesEpisodes(seriesItem, playlist);
        if (seasons == null) {
            return null;
        }
        List<java.util.Set<SeriesEpisode>> result = new ArrayList<>();
        // Each season list is copied into a LinkedHashSet. It keeps episode order but drops any
        // episode equal, under SeriesEpisode's equals, to an earlier one in the same season.
        for (Object season : seasons) {
            result.add(new LinkedHashSet<SeriesEpisode>((Collection<SeriesEpisode>) season));
        }
        return result;
    }
}
