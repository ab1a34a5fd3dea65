package app.bridge;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenvivan.fenvivan.channel.Channel;
import com.fenvivan.fenvivan.database.PlaylistDatabase_Impl;
import com.fenvivan.fenvivan.database.typeConverters.StringListConverter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.channel.build.AccountManager;

/**
 * Data access for the channels table. Writes run their statement in its own transaction; reads
 * map whole rows onto Channel by column name.
 *
 * The key lookups match the keys the channel lists build for favourites and recently watched
 * channels: name, source, name || group_name or name || source, prefixed with playlist_source
 * when several playlists are searched.
 */
public final class ChannelDao {

    public final RoomDatabase database;
    public final EpgSourceInsertAdapter insertAdapter;
    public final PlaylistUpdateAdapter numberAdapter;
    public final UpdateStatements deleteStatement;

    public ChannelDao(PlaylistDatabase_Impl db) {
        database = db;
        insertAdapter = new EpgSourceInsertAdapter(db, 0);
        numberAdapter = new PlaylistUpdateAdapter(db, 0);
        deleteStatement = new UpdateStatements(db, 0);
    }

    /** R8 merged a view binding into this class: kind 20 holds the account device options dialog's views. */
    public Object root, nameButton, removeButton, toolbar;

    public ChannelDao(Object root, Object nameButton, Object removeButton, Object toolbar, int kind) {
        database = null;
        insertAdapter = null;
        numberAdapter = null;
        deleteStatement = null;
        this.root = root;
        this.nameButton = nameButton;
        this.removeButton = removeButton;
        this.toolbar = toolbar;
    }

    public final void deleteChannels(long playlistId) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = deleteStatement.acquire();
        stmt.bindLong(1, playlistId);
        try {
            database.beginTransaction();
            try {
                stmt.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            deleteStatement.release(stmt);
        }
    }

    public final boolean hasChannels() {
        RoomSQLiteQuery sql = RoomSQLiteQuery.acquire("SELECT id FROM channels LIMIT 1", 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(sql, null);
        try {
            return cursor.moveToFirst();
        } finally {
            cursor.close();
            sql.release();
        }
    }

    /**
     * One page of a group, pageSize 5000 as the channel list reads it. The group "televizo-all"
     * stands for every channel of the type.
     */
    public final ArrayList<Channel> queryByGroupPage(int itemType, long playlistId, int offset, String groupName) {
        RoomSQLiteQuery sql = RoomSQLiteQuery.acquire("SELECT * FROM channels WHERE item_type = ? AND playlist_id = ? AND (? = 'televizo-all' OR group_name = ?) LIMIT ? OFFSET ?", 6);
        sql.bindLong(1, itemType);
        sql.bindLong(2, playlistId);
        bindText(sql, 3, groupName);
        bindText(sql, 4, groupName);
        sql.bindLong(5, 5000);
        sql.bindLong(6, offset);
        return readChannels(sql);
    }

    /**
     * Name, source and group of every channel of a group, for applying its block state.
     */
    public final ArrayList<AccountManager> getChannelsByGroup(int itemType, long playlistId, String groupName) {
        RoomSQLiteQuery sql = RoomSQLiteQuery.acquire("SELECT name, source, group_name FROM channels WHERE item_type = ? AND playlist_id = ? AND group_name = ?", 3);
        sql.bindLong(1, itemType);
        sql.bindLong(2, playlistId);
        bindText(sql, 3, groupName);
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(sql, null);
        try {
            ArrayList<AccountManager> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                AccountManager entry = new AccountManager();
                entry.channelName = cursor.isNull(0) ? null : cursor.getString(0);
                entry.channelSource = cursor.isNull(1) ? null : cursor.getString(1);
                entry.groupName = cursor.isNull(2) ? null : cursor.getString(2);
                result.add(entry);
            }
            return result;
        } finally {
            cursor.close();
            sql.release();
        }
    }

    /**
     * Channels added last first: by the XC added stamp, then by row id.
     */
    public final ArrayList<Channel> getRecentlyAddedChannels(int itemType, long playlistId) {
        return recentlyAdded(itemType, playlistId);
    }

    public final ArrayList<Channel> getRecentlyAddedMovies(int itemType, long playlistId) {
        return recentlyAdded(itemType, playlistId);
    }

    public final ArrayList<Channel> getRecentlyAddedSeries(int itemType, long playlistId) {
        return recentlyAdded(itemType, playlistId);
    }

    private ArrayList<Channel> recentlyAdded(int itemType, long playlistId) {
        RoomSQLiteQuery sql = RoomSQLiteQuery.acquire("SELECT * FROM channels WHERE item_type = ? AND playlist_id = ? ORDER BY CAST(xc_last_modified AS INTEGER) DESC, id DESC", 2);
        sql.bindLong(1, itemType);
        sql.bindLong(2, playlistId);
        return readChannels(sql);
    }

    /**
     * Live channels of the playlists whose identity is one of the given ones.
     */
    public final ArrayList<Channel> getChannelsByIdentities(List<String> identities, List<Long> playlistIds) {
        StringBuilder builder = new StringBuilder("SELECT * FROM channels WHERE playlist_id IN (");
        int playlistCount = playlistIds == null ? 1 : playlistIds.size();
        StringUtil.appendPlaceholders(builder, playlistCount);
        builder.append(") AND item_type = 0 AND identity <> '' AND identity IN (");
        int identityCount = identities == null ? 1 : identities.size();
        StringUtil.appendPlaceholders(builder, identityCount);
        builder.append(")");
        RoomSQLiteQuery sql = RoomSQLiteQuery.acquire(builder.toString(), playlistCount + identityCount);
        bindLongs(sql, 1, playlistIds);
        bindTexts(sql, playlistCount + 1, identities);
        return readChannels(sql);
    }

    /**
     * Channels of one playlist whose lower-cased name contains the query.
     */
    public final ArrayList<Channel> searchByName(long playlistId, String query) {
        RoomSQLiteQuery sql = RoomSQLiteQuery.acquire("SELECT * FROM channels WHERE playlist_id = ? AND LOWER(name) GLOB '*' || ? || '*'", 2);
        sql.bindLong(1, playlistId);
        bindText(sql, 2, query);
        return readChannels(sql);
    }

    /**
     * Channels of one playlist whose lower-cased name is one of the given ones.
     */
    public final ArrayList<Channel> getByNames(long playlistId, Collection<String> names) {
        StringBuilder builder = new StringBuilder("SELECT * FROM channels WHERE playlist_id = ? AND LOWER(name) IN (");
        int count = names == null ? 1 : names.size();
        StringUtil.appendPlaceholders(builder, count);
        builder.append(")");
        RoomSQLiteQuery sql = RoomSQLiteQuery.acquire(builder.toString(), count + 1);
        sql.bindLong(1, playlistId);
        bindTexts(sql, 2, names);
        return readChannels(sql);
    }

    public final ArrayList<Channel> getByName(long playlistId, List<String> keys) {
        return byKeys(null, playlistId, null, "name", keys);
    }

    public final ArrayList<Channel> getBySource(long playlistId, List<String> keys) {
        return byKeys(null, playlistId, null, "source", keys);
    }

    public final ArrayList<Channel> getByNameGroup(long playlistId, List<String> keys) {
        return byKeys(null, playlistId, null, "(name || group_name)", keys);
    }

    public final ArrayList<Channel> getByTypeAndName(int itemType, long playlistId, List<String> keys) {
        return byKeys(null, playlistId, itemType, "name", keys);
    }

    public final ArrayList<Channel> getByTypeAndSource(int itemType, long playlistId, List<String> keys) {
        return byKeys(null, playlistId, itemType, "source", keys);
    }

    public final ArrayList<Channel> getByTypeAndNameGroup(int itemType, long playlistId, List<String> keys) {
        return byKeys(null, playlistId, itemType, "(name || group_name)", keys);
    }

    public final ArrayList<Channel> getByTypeAndNameSource(int itemType, long playlistId, List<String> keys) {
        return byKeys(null, playlistId, itemType, "(name || source)", keys);
    }

    public final ArrayList<Channel> getByPlaylistsAndName(List<Long> playlistIds, List<String> keys) {
        return byKeys(playlistIds, 0, null, "(playlist_source || name)", keys);
    }

    public final ArrayList<Channel> getByPlaylistsAndSource(List<Long> playlistIds, List<String> keys) {
        return byKeys(playlistIds, 0, null, "(playlist_source || source)", keys);
    }

    public final ArrayList<Channel> getByPlaylistsAndNameGroup(List<Long> playlistIds, List<String> keys) {
        return byKeys(playlistIds, 0, null, "(playlist_source || name || group_name)", keys);
    }

    public final ArrayList<Channel> getByPlaylistsAndNameSource(List<Long> playlistIds, List<String> keys) {
        return byKeys(playlistIds, 0, null, "(playlist_source || name || source)", keys);
    }

    public final ArrayList<Channel> getByPlaylistsTypeAndName(List<Long> playlistIds, int itemType, List<String> keys) {
        return byKeys(playlistIds, 0, itemType, "(playlist_source || name)", keys);
    }

    public final ArrayList<Channel> getByPlaylistsTypeAndSource(List<Long> playlistIds, int itemType, List<String> keys) {
        return byKeys(playlistIds, 0, itemType, "(playlist_source || source)", keys);
    }

    // The callers reach getChannelsByGroup under this name too.
    public final ArrayList<AccountManager> getChannelsForGroup(int itemType, long playlistId, String groupName) {
        return getChannelsByGroup(itemType, playlistId, groupName);
    }

    /**
     * Arguments run playlist ids (or the one playlist id) first, then the item type when given,
     * then the keys. A null key list still gets one placeholder, bound to NULL, which matches no
     * row.
     */
    private ArrayList<Channel> byKeys(List<Long> playlistIds, long playlistId, Integer itemType, String key, List<String> keys) {
        StringBuilder builder = new StringBuilder("SELECT * FROM channels WHERE playlist_id ");
        int playlistCount;
        if (playlistIds == null) {
            playlistCount = 1;
            builder.append("= ?");
        } else {
            playlistCount = playlistIds.size();
            builder.append("IN (");
            StringUtil.appendPlaceholders(builder, playlistCount);
            builder.append(")");
        }
        if (itemType != null) {
            builder.append(" AND item_type = ?");
        }
        builder.append(" AND ").append(key).append(" IN (");
        int keyCount = keys == null ? 1 : keys.size();
        StringUtil.appendPlaceholders(builder, keyCount);
        builder.append(")");
        int typeCount = itemType == null ? 0 : 1;
        RoomSQLiteQuery sql = RoomSQLiteQuery.acquire(builder.toString(), playlistCount + typeCount + keyCount);
        if (playlistIds == null) {
            sql.bindLong(1, playlistId);
        } else {
            bindLongs(sql, 1, playlistIds);
        }
        if (itemType != null) {
            sql.bindLong(playlistCount + 1, itemType);
        }
        bindTexts(sql, playlistCount + typeCount + 1, keys);
        return readChannels(sql);
    }

    private ArrayList<Channel> readChannels(RoomSQLiteQuery sql) {
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(sql, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int playlistIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_id");
            int identityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "identity");
            int identityNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "identity_name");
            int numberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "number");
            int groupNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "group_number");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int itemTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "item_type");
            int shiftIndex = CursorUtil.getColumnIndexOrThrow(cursor, "shift");
            int sourceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "source");
            int imageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image");
            int userAgentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_user_agent");
            int refererIndex = CursorUtil.getColumnIndexOrThrow(cursor, "http_referer");
            int originIndex = CursorUtil.getColumnIndexOrThrow(cursor, "http_origin");
            int catchupDaysIndex = CursorUtil.getColumnIndexOrThrow(cursor, "catchup_days");
            int catchupTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "catchup_type");
            int catchupSourceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "catchup_source");
            int playlistNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_name");
            int playlistSourceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_source");
            int timezoneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_xc_timezone");
            int groupNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "group_name");
            int groupNamesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "group_names_found_for_channel");
            int seriesIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "xc_series_id");
            int vodIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "xc_vod_id");
            int lastModifiedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "xc_last_modified");
            int rating5BasedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "xc_rating_5based");
            int ratingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "xc_rating");
            ArrayList<Channel> channels = new ArrayList<>(cursor.getCount());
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
                channel.setGroupNamesFoundForChannel(StringListConverter.toList(cursor.isNull(groupNamesIndex) ? null : cursor.getString(groupNamesIndex)));
                channel.setXcSeriesId(cursor.getInt(seriesIdIndex));
                channel.setXcVodId(cursor.getInt(vodIdIndex));
                channel.setXcLastModified(cursor.isNull(lastModifiedIndex) ? null : cursor.getString(lastModifiedIndex));
                channel.setXcRating5Based(cursor.getFloat(rating5BasedIndex));
                channel.setXcRating(cursor.isNull(ratingIndex) ? null : cursor.getString(ratingIndex));
                channels.add(channel);
            }
            return channels;
        } finally {
            cursor.close();
            sql.release();
        }
    }

    private static void bindText(RoomSQLiteQuery sql, int index, String value) {
        if (value == null) {
            sql.bindNull(index);
        } else {
            sql.bindString(index, value);
        }
    }

    private static void bindTexts(RoomSQLiteQuery sql, int first, Collection<String> values) {
        if (values == null) {
            sql.bindNull(first);
            return;
        }
        int index = first;
        for (String value : values) {
            bindText(sql, index, value);
            index++;
        }
    }

    private static void bindLongs(RoomSQLiteQuery sql, int first, Collection<Long> values) {
        if (values == null) {
            sql.bindNull(first);
            return;
        }
        int index = first;
        for (Long value : values) {
            if (value == null) {
                sql.bindNull(index);
            } else {
                sql.bindLong(index, value);
            }
            index++;
        }
    }
}
