package app.util;

import android.database.Cursor;

import app.bridge.PlaylistDao_Impl;
import app.ui2.MmkvStore;

import com.fenvivan.fenvivan.Blocked;
import com.fenvivan.fenvivan.BlockedGroup;
import com.fenvivan.fenvivan.Favourite;
import com.fenvivan.fenvivan.MainActivity;
import com.fenvivan.fenvivan.ManualSortGroupId;
import com.fenvivan.fenvivan.ManualSortId;
import com.fenvivan.fenvivan.MinutesWatched;
import com.fenvivan.fenvivan.RecentlyWatched;
import com.fenvivan.fenvivan.channel.ChannelName;
import com.fenvivan.fenvivan.channelDetails.rendererMode.Renderer;
import com.fenvivan.fenvivan.channelDetails.videoScaling.VideoScaling;
import com.fenvivan.fenvivan.database.EpgDatabase;
import com.fenvivan.fenvivan.database.PlaylistDatabase;
import com.fenvivan.fenvivan.database.PlaylistDatabase_Impl;
import com.fenvivan.fenvivan.groups.GroupName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import static app.ui2.MmkvStore.bgsStore;
import static app.ui2.MmkvStore.blockedStore;
import static app.ui2.MmkvStore.defaultStore;
import static app.ui2.MmkvStore.favouritesStore;
import static app.ui2.MmkvStore.gnaStore;
import static app.ui2.MmkvStore.manualSortGroupIdsStore;
import static app.ui2.MmkvStore.manualSortIdsStore;
import static app.ui2.MmkvStore.minutesWatchedStore;
import static app.ui2.MmkvStore.recentlyWatchedStore;
import static app.ui2.MmkvStore.rendererModeStore;
import static app.ui2.MmkvStore.videoScalingModeStore;
import static app.ui2.MmkvStore.vnaStore;

/**
 * Trims recently watched to the entries with the 50 newest timestamps on every run. Unless keepEpg
 * is set, it also deletes EPG rows past AppUtils.getEpgLimit(). At most once per 7 days it removes
 * per-channel entries from the MMKV stores whose playlist is no longer in the playlist database.
 */
public final class CacheCleanupTask implements Callable<Object> {

    /**
     * When true, call skips deleteOlderThan and leaves all EPG rows in place. The recently watched
     * trim and the weekly cleanup still run.
     */
    public final boolean keepEpg;
    /**
     * This is only passed as the context for the EpgDatabase and PlaylistDatabase instances.
     */
    public final MainActivity activity;

    /**
     * @param keepEpg  Whether to keep the current EPG
     * @param activity The main activity
     */
    public CacheCleanupTask(boolean keepEpg, MainActivity activity) {
        this.keepEpg = keepEpg;
        this.activity = activity;
    }

    /**
     * This always returns true, whether or not the weekly pass ran. Any exception from a store or
     * a query propagates to the caller.
     */
    @Override
    public final Object call() {
        /*
         * CLEANUP RECENTLY WATCHED DATA
         */

        // Prepare a map storing recently watched
        HashMap<RecentlyWatched, Long> recentlyWatchedMap = new HashMap<>();

        // Sorted set of all the recently watched timestamps, newest first
        TreeSet<Long> timeStampsSet = new TreeSet<>(Collections.reverseOrder());

        // A set of elements to keep, should be no more than 50 entries
        // Create hashset (not linked) as no need to iterate
        Set<Long> timeStampsSet50 = new HashSet<>();

        // Get all the keys (id's) inside the encoded set
        String[] allRecentlyWatchedKeys = recentlyWatchedStore.allKeys();

        // Only if the recentlyWatchedKeys is not null
        if (allRecentlyWatchedKeys != null) {

            // Iterate through all the recently watched objects
            for (String currentKey : allRecentlyWatchedKeys) {

                // Only if the key is not null or empty
                if (currentKey != null && !currentKey.isEmpty()) {

                    // Get the entry from the encoded set
                    RecentlyWatched currentRw = MmkvStore.getAdsInstance().fromJson(currentKey, RecentlyWatched.class);

                    // Get individual parameters from the recently watched object
                    final String currentPlaylistSource = currentRw.getPlaylistSource();
                    final String currentChannelSource = currentRw.getChannelSource();
                    final String currentChannelName = currentRw.getChannelName();
                    // The group name is only used by the second lookup. Entries with a null
                    // playlist source skip every lookup but are still stored with timestamp 0.
                    final String currentGroupName = currentRw.getGroupName();

                    // Default the timestamp of the current recently watched to 0
                    long timeStamp = 0;

                    // Only look up the timestamp when the playlist source is known
                    if (currentPlaylistSource != null) {

                        // Look up the timestamp by trying, in order: (1) playlist source and channel name,
                        // (2) playlist source, channel name and group name, (3) playlist source and
                        // channel source, (4) playlist source, channel name and channel source

                        // Try matching by the playlist source and channel name
                        final RecentlyWatched rwMatchPlaylistNChannel =
                                RecentlyWatched.builder()
                                        .setPlaylistSource(currentPlaylistSource)
                                        .setChannelName(currentChannelName)
                                        .build();
                        // The timestamp is read from the same store under the key that keyOf gives
                        // for a partial object holding only the playlist source and channel name.
                        // A missing key returns the default 0.
                        timeStamp = recentlyWatchedStore.decodeLong(MmkvStore.getAdsInstance().toJson(rwMatchPlaylistNChannel, RecentlyWatched.class), 0);

                        // If that fails, fall back to trying the group name
                        if (timeStamp <= 0) {
                            // The "<= 0" test treats a stored zero or negative value the same as a
                            // missing key, so the next lookup is tried.
                            final RecentlyWatched rwMatchGroup =
                                    RecentlyWatched.builder()
                                            .setPlaylistSource(currentPlaylistSource)
                                            .setChannelName(currentChannelName)
                                            .setGroupName(currentGroupName)
                                            .build();
                            timeStamp = recentlyWatchedStore.decodeLong(MmkvStore.getAdsInstance().toJson(rwMatchGroup, RecentlyWatched.class), 0);

                            // If that fails, try by the channel source
                            if (timeStamp <= 0) {
                                final RecentlyWatched rwMatchChannelSource =
                                        RecentlyWatched.builder()
                                                .setPlaylistSource(currentPlaylistSource)
                                                .setChannelSource(currentChannelSource)
                                                .build();
                                timeStamp = recentlyWatchedStore.decodeLong(MmkvStore.getAdsInstance().toJson(rwMatchChannelSource, RecentlyWatched.class), 0);

                                // If that fails, finally try by the channel name and channel source together
                                if (timeStamp <= 0) {
                                    final RecentlyWatched rwMatchAll =
                                            RecentlyWatched.builder()
                                                    .setPlaylistSource(currentPlaylistSource)
                                                    .setChannelName(currentChannelName)
                                                    .setChannelSource(currentChannelSource)
                                                    .build();
                                    // If all four lookups miss, the timestamp stays 0. The entry
                                    // then ranks below every entry with a positive time, and it is
                                    // the first to fall outside the 50.
                                    timeStamp = recentlyWatchedStore.decodeLong(MmkvStore.getAdsInstance().toJson(rwMatchAll, RecentlyWatched.class), 0);
                                }
                            }
                        }
                    }

                    // Store the recently watched object, along with its timestamp
                    recentlyWatchedMap.put(currentRw, timeStamp);

                    // Store the timestamp in the sorted set
                    timeStampsSet.add(timeStamp);
                }
            }

            /*
             * Go through the sorted timestamps and only keep the latest 50
             * Otherwise keep adding
             */
            for (Long ts : timeStampsSet) {

                // Break if 50 elements have already been added
                if (timeStampsSet50.size() >= 50) {
                    // The set iterates from the largest timestamp down, so stopping here keeps the
                    // 50 largest. With 60 distinct timestamps, the 10 smallest are left out and
                    // their entries are removed below.
                    break;
                }

                // The cap counts distinct timestamps, not entries. Every entry whose timestamp is
                // kept survives, so more than 50 entries can remain. For example, if three entries
                // all resolved to 0 and 0 is among the kept values, all three stay. Because the
                // set runs newest first, 0 is only kept when fewer than 50 distinct positive
                // timestamps exist.
                timeStampsSet50.add(ts);
            }

            // Remove all the recently watched entries from MMKV recently watched
            // that do not fall into the latest 50
            for (final Map.Entry<RecentlyWatched, Long> entry : recentlyWatchedMap.entrySet()) {

                // If the timestamp is not contained in the 50, and so it should be removed
                if (!timeStampsSet50.contains(entry.getValue())) {

                    // Remove by key
                    final String key = MmkvStore.getAdsInstance().toJson(entry.getKey(), RecentlyWatched.class);
                    // Removal goes by the key that keyOf computes for the decoded object, not by
                    // the key read from allKeys. Removing from the store here does not disturb the
                    // loop, because the loop walks the separate recentlyWatchedMap.
                    recentlyWatchedStore.removeValueForKey(key);
                }
            }
        }

        /*
         * EPG CLEANUP
         */

        // Only clean EPG if keeping EPG is off
        if (!keepEpg) {

            // Delete the EPG data outside the limit
            EpgDatabase.getInstance(activity).channelDao().deleteOlderThan(AppUtils.getEpgLimit());
        }

        /*
         * MMKV CACHE CLEANUP
         */

        // Prepare a list to hold the sources of playlists that are in the PlaylistDatabase
        final ArrayList<String> inDatabasePlaylistIds = new ArrayList<>();

        // Prepare a list to hold the IDs of playlists that are in the PlaylistDatabase
        final ArrayList<Long> inDatabasePlaylistValidFavIds = new ArrayList<>();

        // Get the timestamp of the last cleanup of the MMKV kv-store and compare it to the current time
        long lastCleanupTimestamp = defaultStore.decodeLong("LAST_MMKV_CLEANUP", 0L);

        // Check if the playlist sort is enabled to determine how some things need to be handled
        boolean isSortSet = NativeBridge.isSortOrderEnabled();

        // Only clean the data every 7 days
        if (lastCleanupTimestamp + TimeUnit.DAYS.toSeconds(7) <= DeviceUtils.currentSeconds()) {

            // Get the playlist DAO and the database behind it
            final PlaylistDao_Impl playlistDao = PlaylistDatabase.getInstance(activity).playlistDao();
            // The weekly pass below reads recentlyWatchedStore.allKeys() again, so it only sees
            // entries left by the 50-entry trim above.
            final RoomDatabase roomDatabase = (PlaylistDatabase_Impl) playlistDao.database;

            // Get all the sources and add them to a list, if sort is set then use a sort-based query
            if (isSortSet) {
                // "sort_id = 0" is 0 for nonzero ids and 1 for zero, so rows with sort_id 0 come
                // last. For example, sort ids 0, 2, 1 come back as 1, 2, 0. The lists are only
                // used with contains, so the order does not change which entries are removed.
                inDatabasePlaylistIds.addAll(queryPlaylistSources(roomDatabase, "SELECT source FROM playlists ORDER BY sort_id = 0, sort_id ASC"));
            } else {
                inDatabasePlaylistIds.addAll(queryPlaylistSources(roomDatabase, "SELECT source FROM playlists"));
            }

            // Get all the playlist IDs and add them to a list
            if (isSortSet) {
                // Sources and ids come from two separate queries. The stores from recently watched
                // through manual sort ids are matched by playlist source. The manual sort group,
                // gna and vna stores are matched by playlist id.
                inDatabasePlaylistValidFavIds.addAll(queryPlaylistIds(roomDatabase, "SELECT id FROM playlists ORDER BY sort_id = 0, sort_id ASC"));
            } else {
                inDatabasePlaylistValidFavIds.addAll(queryPlaylistIds(roomDatabase, "SELECT id FROM playlists"));
            }

            /*
             * Start cleanup of the per-channel caches.
             */

            // Get all the keys in the Recently watched MMKV instance
            String[] allKeys = recentlyWatchedStore.allKeys();

            // As long as there are keys and there are ids of playlists that are in database
            // the cleanup can go ahead by easy-delete non-matching by iteration
            if (allKeys != null && !inDatabasePlaylistIds.isEmpty()) {

                // Iterate through all the keys
                for (final String key : allKeys) {

                    // Only process valid keys
                    if (key != null && !key.isEmpty()) {

                        // Get the recently watched item stored with that key
                        final RecentlyWatched rwEntry = MmkvStore.getAdsInstance().fromJson(key, RecentlyWatched.class);

                        // Get the recently watched playlist source from the object
                        final String rwPlaylistSource = rwEntry.getPlaylistSource();

                        // If the playlist does not exist in the database, remove the entry
                        if (!inDatabasePlaylistIds.contains(rwPlaylistSource)) {

                            // Remove this object
                            recentlyWatchedStore.removeValueForKey(key);
                        }
                    }
                }

                // Force mmkv to trim store
                recentlyWatchedStore.trim();

            } else {
                // Otherwise (no keys or no playlists), just reset the store
                recentlyWatchedStore.clearAll();
            }

            /*
             * Minutes Watched
             */

            // Get all the keys in the Minutes watched MMKV instance
            allKeys = minutesWatchedStore.allKeys();

            // As long as there are keys and there are ids of playlists that are in database
            // the cleanup can go ahead by easy-delete non-matching by iteration
            if (allKeys != null && !inDatabasePlaylistIds.isEmpty()) {

                // Iterate through all the keys
                for (final String key : allKeys) {

                    // Only process valid keys
                    if (key != null && !key.isEmpty()) {

                        // Get the minutes watched item stored with that key
                        final MinutesWatched minWatchedEntry = MmkvStore.getAdsInstance().fromJson(key, MinutesWatched.class);

                        // Get the playlist source of the entry
                        final String rwPlaylistSource = minWatchedEntry.getPlaylistSource();

                        // If the playlist does not exist in the database, remove the entry
                        if (!inDatabasePlaylistIds.contains(rwPlaylistSource)) {

                            // Remove this object
                            minutesWatchedStore.removeValueForKey(key);
                        }
                    }
                }

                // Force mmkv to trim store
                minutesWatchedStore.trim();

            } else {
                // Otherwise (no keys or no playlists), just reset the store
                minutesWatchedStore.clearAll();
            }

            /*
             * Video Scaling Mode
             */

            // Get all the keys in the Video scaling MMKV instance
            allKeys = videoScalingModeStore.allKeys();

            // As long as there are keys and there are ids of playlists that are in database
            // the cleanup can go ahead by easy-delete non-matching by iteration
            if (allKeys != null && !inDatabasePlaylistIds.isEmpty()) {

                // Iterate through all the keys
                for (final String key : allKeys) {

                    // Only process valid keys
                    if (key != null && !key.isEmpty()) {

                        // Get the video scaling mode entry stored with that key
                        final VideoScaling vsModeEntry = MmkvStore.getAdsInstance().fromJson(key, VideoScaling.class);

                        // Get the playlist source of the entry
                        final String rwPlaylistSource = vsModeEntry.getPlaylistSource();

                        // If the playlist does not exist in the database, remove the entry
                        if (!inDatabasePlaylistIds.contains(rwPlaylistSource)) {

                            // Remove this object
                            videoScalingModeStore.removeValueForKey(key);
                        }
                    }
                }

                // Force mmkv to trim store
                videoScalingModeStore.trim();

            } else {

                // Otherwise (no keys or no playlists), just reset the store
                videoScalingModeStore.clearAll();
            }

            /*
             * Default Renderers
             */

            // Get all the keys in the Renderer MMKV instance
            allKeys = rendererModeStore.allKeys();

            // As long as there are keys and there are ids of playlists that are in database
            // the cleanup can go ahead by easy-delete non-matching by iteration
            if (allKeys != null && !inDatabasePlaylistIds.isEmpty()) {

                // Iterate through all the keys
                for (final String key : allKeys) {

                    // Only process valid keys
                    if (key != null && !key.isEmpty()) {

                        // Get the renderer entry stored with that key
                        final Renderer rendererEntry = MmkvStore.getAdsInstance().fromJson(key, Renderer.class);

                        // Get the playlist source of the entry
                        final String rwPlaylistSource = rendererEntry.getPlaylistSource();

                        // If the playlist does not exist in the database, remove the entry
                        if (!inDatabasePlaylistIds.contains(rwPlaylistSource)) {

                            // Remove this object
                            rendererModeStore.removeValueForKey(key);
                        }
                    }
                }

                // Force mmkv to trim store
                rendererModeStore.trim();

            } else {

                // Otherwise (no keys or no playlists), just reset the store
                rendererModeStore.clearAll();
            }

            /*
             * Start cleanup for the blocked groups and channels.
             */

            /*
             * Cleanup for the Blocked Groups MMKV store object
             */

            // Get all the keys in the Blocked Groups MMKV instance
            allKeys = bgsStore.allKeys();

            // As long as there are keys and there are ids of playlists that are in database
            // the cleanup can go ahead by easy-delete non-matching by iteration
            if (allKeys != null && !inDatabasePlaylistIds.isEmpty()) {

                // Iterate through all the keys
                for (final String key : allKeys) {

                    // Only process valid keys
                    if (key != null && !key.isEmpty()) {

                        // Get the blocked group entry stored with that key
                        final BlockedGroup bgEntry = MmkvStore.getAdsInstance().fromJson(key, BlockedGroup.class);

                        // Get the playlist source of the entry
                        final String bgPlaylistSource = bgEntry.getPlaylistSource();

                        // If the playlist does not exist in the database, remove the entry
                        if (!inDatabasePlaylistIds.contains(bgPlaylistSource)) {

                            // Remove this object
                            bgsStore.removeValueForKey(key);
                        }
                    }
                }

                // Force mmkv to trim store
                bgsStore.trim();

            } else {

                // Otherwise (no keys or no playlists), just reset the store
                bgsStore.clearAll();
            }

            /*
             * Cleanup for the Blocked MMKV store object
             */

            // Get all the keys in the Blocked MMKV instance
            allKeys = blockedStore.allKeys();

            // This follows the same rule as every store here. If the store has no keys, or the
            // database has no playlists, the whole store is cleared instead of filtered. With no
            // playlists, that wipes favourites, blocked items, sort data and names as well.
            if (allKeys != null && !inDatabasePlaylistIds.isEmpty()) {

                // Iterate through all the keys
                for (final String key : allKeys) {

                    // Only process valid keys
                    if (key != null && !key.isEmpty()) {

                        // Get the blocked entry stored with that key
                        final Blocked blEntry = MmkvStore.getAdsInstance().fromJson(key, Blocked.class);

                        // Get the playlist source of the entry
                        final String blPlaylistSource = blEntry.getPlaylistSource();

                        // If the playlist does not exist in the database, remove the entry
                        if (!inDatabasePlaylistIds.contains(blPlaylistSource)) {

                            // Remove this object
                            blockedStore.removeValueForKey(key);
                        }
                    }
                }

                // Force mmkv to trim store
                blockedStore.trim();

            } else {

                // Otherwise (no keys or no playlists), just reset the store
                blockedStore.clearAll();
            }

            /*
             * Start cleanup for data used by the favourites implementation.
             */

            /*
             * Favourites (channels)
             */

            // Get all the keys in the Favourites MMKV instance
            allKeys = favouritesStore.allKeys();

            // As long as there are keys and there are ids of playlists that are in database
            // the cleanup can go ahead by easy-delete non-matching by iteration
            if (allKeys != null && !inDatabasePlaylistIds.isEmpty()) {

                // Iterate through all the keys
                for (final String key : allKeys) {

                    // Only process valid keys
                    if (key != null && !key.isEmpty()) {

                        // Get the favourite entry stored with that key
                        final Favourite favEntry = MmkvStore.getAdsInstance().fromJson(key, Favourite.class);

                        // Get the playlist source of the entry
                        final String favEntryPlaylistSource = favEntry.getPlaylistSource();

                        // If the playlist does not exist in the database, remove the entry
                        if (!inDatabasePlaylistIds.contains(favEntryPlaylistSource)) {

                            // Remove this object
                            favouritesStore.removeValueForKey(key);
                        }
                    }
                }

                // Force mmkv to trim store
                favouritesStore.trim();

            } else {

                // Otherwise (no keys or no playlists), just reset the store
                favouritesStore.clearAll();
            }

            /*
             * Start cleanup of data for manual sort.
             */

            /*
             * Manual sort for (channels)
             */

            // Get all the keys in the Manual sort MMKV instance
            allKeys = manualSortIdsStore.allKeys();

            // As long as there are keys and there are ids of playlists that are in database
            // the cleanup can go ahead by easy-delete non-matching by iteration
            if (allKeys != null && !inDatabasePlaylistIds.isEmpty()) {

                // Iterate through all the keys
                for (final String key : allKeys) {

                    // Only process valid keys
                    if (key != null && !key.isEmpty()) {

                        // Get the manual sort entry stored with that key
                        final ManualSortId manSortIdEntry = MmkvStore.getAdsInstance().fromJson(key, ManualSortId.class);

                        // Get the playlist source of the entry
                        final String manSortIdEntryPlaylistSource = manSortIdEntry.getPlaylistSource();

                        // If the playlist does not exist in the database, remove the entry
                        if (!inDatabasePlaylistIds.contains(manSortIdEntryPlaylistSource)) {

                            // Remove this object
                            manualSortIdsStore.removeValueForKey(key);
                        }
                    }
                }

                // Force mmkv to trim store
                manualSortIdsStore.trim();

            } else {

                // Otherwise (no keys or no playlists), just reset the store
                manualSortIdsStore.clearAll();
            }

            /*
             * Manual sort for groups/categories
             */

            // Get all the keys in the manual sort groups MMKV instance
            allKeys = manualSortGroupIdsStore.allKeys();

            // As long as there are keys and there are ids of playlists that are in database
            // the cleanup can go ahead by easy-delete non-matching by iteration
            if (allKeys != null && !inDatabasePlaylistValidFavIds.isEmpty()) {

                // Iterate through all the keys
                for (final String key : allKeys) {

                    // Only process valid keys
                    if (key != null && !key.isEmpty()) {

                        // Get the manual sort group entry stored with that key
                        final ManualSortGroupId manSortGroupIdEntry = MmkvStore.getAdsInstance().fromJson(key, ManualSortGroupId.class);

                        // Get the playlist ID of the entry
                        final Long manSortGroupIdEntryPlaylistId = manSortGroupIdEntry.getPlaylistId();

                        // If the playlist does not exist in the database, remove the entry
                        if (!inDatabasePlaylistValidFavIds.contains(manSortGroupIdEntryPlaylistId)) {

                            // Remove this object
                            manualSortGroupIdsStore.removeValueForKey(key);
                        }
                    }
                }

                // Force mmkv to trim store
                manualSortGroupIdsStore.trim();

            } else {

                // Otherwise (no keys or no playlists), just reset the store
                manualSortGroupIdsStore.clearAll();
            }

            /*
             * Start cleanup of group naming data.
             */

            // Get all the keys in the group names MMKV instance
            allKeys = gnaStore.allKeys();

            // As long as there are keys and there are ids of playlists that are in database
            // the cleanup can go ahead by easy-delete non-matching by iteration
            if (allKeys != null && !inDatabasePlaylistValidFavIds.isEmpty()) {

                // Iterate through all the keys
                for (final String key : allKeys) {

                    // Only process valid keys
                    if (key != null && !key.isEmpty()) {

                        // Get the group name entry stored with that key
                        final GroupName gnaEntry = MmkvStore.getAdsInstance().fromJson(key, GroupName.class);

                        // Get the playlist ID of the entry
                        final Long gnaPlaylistId = gnaEntry.getPlaylistId();

                        // If the playlist does not exist in the database, remove the entry
                        if (!inDatabasePlaylistValidFavIds.contains(gnaPlaylistId)) {

                            // Remove this object
                            gnaStore.removeValueForKey(key);
                        }
                    }
                }

                // Force mmkv to trim store
                gnaStore.trim();

            } else {

                // Otherwise (no keys or no playlists), just reset the store
                gnaStore.clearAll();
            }

            /*
             * Start cleanup of channel naming data.
             */

            // Get all the keys in the channel names MMKV instance
            allKeys = vnaStore.allKeys();

            // As long as there are keys and there are ids of playlists that are in database
            // the cleanup can go ahead by easy-delete non-matching by iteration
            if (allKeys != null && !inDatabasePlaylistValidFavIds.isEmpty()) {

                // Iterate through all the keys
                for (final String key : allKeys) {

                    // Only process valid keys
                    if (key != null && !key.isEmpty()) {

                        // Get the channel name entry stored with that key
                        final ChannelName vnaEntry = MmkvStore.getAdsInstance().fromJson(key, ChannelName.class);

                        // Get the playlist ID of the entry
                        final Long vnaPlaylistId = vnaEntry.getPlaylistId();

                        // If the playlist does not exist in the database, remove the entry
                        if (!inDatabasePlaylistValidFavIds.contains(vnaPlaylistId)) {

                            // Remove this object
                            vnaStore.removeValueForKey(key);
                        }
                    }
                }

                // Force mmkv to trim store
                vnaStore.trim();

            } else {

                // Otherwise (no keys or no playlists), just reset the store
                vnaStore.clearAll();
            }

            // Store the time of this cleanup
            long nextCleanupTimestamp = DeviceUtils.currentSeconds();
            // The time is saved only after every store has been processed. If any step throws, the
            // old time stays and the next run repeats the whole pass. Values are in seconds to
            // match the check above, where 7 days is 604800 seconds. Because the default is 0, the
            // first run always cleans.
            defaultStore.encode("LAST_MMKV_CLEANUP", nextCleanupTimestamp);
        }

        // Return success
        return true;
    }

    // Runs a single-column query and returns the values as strings
    private static ArrayList<String> queryPlaylistSources(RoomDatabase roomDatabase, String sql) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 0);
        roomDatabase.assertNotSuspendingTransaction();
        final Cursor cursor = roomDatabase.query(statement, null);
        try {
            // The list is presized to the cursor's row count.
            final ArrayList<String> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // A NULL column is kept as null, so the list can hold null. The later
                // contains(null) check then keeps entries whose playlist source is null.
                result.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
            return result;
        } finally {
            // The cursor is closed in finally, so it is closed even when reading a row throws.
            cursor.close();
            statement.release();
        }
    }

    // Runs a single-column query and returns the values as longs
    private static ArrayList<Long> queryPlaylistIds(RoomDatabase roomDatabase, String sql) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 0);
        roomDatabase.assertNotSuspendingTransaction();
        final Cursor cursor = roomDatabase.query(statement, null);
        try {
            final ArrayList<Long> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // A NULL id is kept as null rather than read as 0 by getLong, so contains(null)
                // keeps entries whose playlist id is null.
                result.add(cursor.isNull(0) ? null : Long.valueOf(cursor.getLong(0)));
            }
            return result;
        } finally {
            // The cursor is closed in finally, so it is closed even when reading a row throws.
            cursor.close();
            statement.release();
        }
    }
}
