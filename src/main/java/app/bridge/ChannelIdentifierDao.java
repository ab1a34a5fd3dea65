package app.bridge;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenvivan.fenvivan.database.EpgDatabase_Impl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.epg.ChannelEntry;

/**
 * Data access for the channel_identifiers table: the channel ids each EPG source declares. The
 * queries are those of the identifier role of ComponentHolder (kind 0), which holds the same
 * statements in its slots.
 */
public final class ChannelIdentifierDao {

    public final RoomDatabase database;
    public final EpgSourceInsertAdapter insertAdapter;
    public final PlaylistUpdateAdapter iconUpdateAdapter;
    public final PlaylistUpdateAdapter catchupUpdateAdapter;
    public final UpdateStatements cleanupStatement;

    public ChannelIdentifierDao(EpgDatabase_Impl impl) {
        database = impl;
        insertAdapter = new EpgSourceInsertAdapter(impl, 1);
        iconUpdateAdapter = new PlaylistUpdateAdapter(impl, 1);
        catchupUpdateAdapter = new PlaylistUpdateAdapter(impl, 2);
        cleanupStatement = new UpdateStatements(impl, 1);
    }

    public final ArrayList<ChannelEntry> getBySource(long sourceId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM channel_identifiers WHERE source_id = ?", 1);
        query.bindLong(1, sourceId);
        return readEntries(query);
    }

    /**
     * Returns the new row id, or -1 when the identity is already stored for the source.
     */
    public final long insert(ChannelEntry identifier) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        long id;
        try {
            SupportSQLiteStatement statement = insertAdapter.acquire();
            try {
                insertAdapter.bind(statement, identifier);
                id = statement.executeInsert();
            } finally {
                insertAdapter.release(statement);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return id;
    }

    /**
     * Identifiers of the given sources whose row id is in ids. Source ids are bound first, then
     * the ids: 2 sources and 3 ids give "source_id IN (?,?) AND id IN (?,?,?)".
     */
    public final ArrayList<ChannelEntry> queryChannelEntries(Collection<Long> ids, List<Long> sourceIds) {
        StringBuilder builder = new StringBuilder("SELECT * FROM channel_identifiers WHERE source_id IN (");
        int size = sourceIds.size();
        StringUtil.appendPlaceholders(builder, size);
        builder.append(") AND id IN (");
        int size1 = ids.size();
        StringUtil.appendPlaceholders(builder, size1);
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(")").toString(), size1 + size);
        int index = 1;
        for (Long sourceId : sourceIds) {
            if (sourceId == null) {
                query.bindNull(index);
            } else {
                query.bindLong(index, sourceId);
            }
            index++;
        }
        for (Long id : ids) {
            if (id == null) {
                query.bindNull(index);
            } else {
                query.bindLong(index, id);
            }
            index++;
        }
        return readEntries(query);
    }

    /**
     * Row ids of a non-empty identity within the given sources.
     */
    public final ArrayList<Long> queryIdsByIdentity(String identity, List<Long> sourceIds) {
        StringBuilder builder = new StringBuilder("SELECT id FROM channel_identifiers WHERE channel_identity <> ''AND channel_identity = ? AND source_id IN (");
        int size = sourceIds.size();
        StringUtil.appendPlaceholders(builder, size);
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(")").toString(), size + 1);
        if (identity == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, identity);
        }
        int index = 2;
        for (Long sourceId : sourceIds) {
            if (sourceId == null) {
                query.bindNull(index);
            } else {
                query.bindLong(index, sourceId);
            }
            index++;
        }
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query, null);
        try {
            ArrayList<Long> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(cursor.isNull(0) ? null : cursor.getLong(0));
            }
            return list;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * The row id of an identity of one source, or 0 when there is none.
     */
    public final long getChannelId(long sourceId, String identity) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT id FROM channel_identifiers WHERE channel_identity = ? AND source_id = ?", 2);
        if (identity == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, identity);
        }
        query.bindLong(2, sourceId);
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query, null);
        try {
            return cursor.moveToFirst() ? cursor.getLong(0) : 0L;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Deletes up to 299 identifiers of a source and returns how many went; the callers repeat it
     * until it returns 0. Names and programmes of those identifiers go with them (ON DELETE
     * CASCADE).
     */
    public final int deleteChannel(long sourceId) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = cleanupStatement.acquire();
        statement.bindLong(1, sourceId);
        statement.bindLong(2, 299);
        int count;
        try {
            database.beginTransaction();
            try {
                count = statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            cleanupStatement.release(statement);
        }
        return count;
    }

    // The callers reach insert under this name too.
    public final long createChannel(ChannelEntry identifier) {
        return insert(identifier);
    }

    private ArrayList<ChannelEntry> readEntries(RoomSQLiteQuery query) {
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int identityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channel_identity");
            int sourceIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "source_id");
            int iconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channel_icon");
            int catchupIndex = CursorUtil.getColumnIndexOrThrow(cursor, "catchup_days_unix");
            ArrayList<ChannelEntry> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                ChannelEntry identifier = new ChannelEntry(cursor.isNull(identityIndex) ? null : cursor.getString(identityIndex),
                        cursor.getLong(sourceIdIndex), cursor.getLong(catchupIndex),
                        cursor.isNull(iconIndex) ? null : cursor.getString(iconIndex));
                identifier.id = cursor.getLong(idIndex);
                list.add(identifier);
            }
            return list;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
