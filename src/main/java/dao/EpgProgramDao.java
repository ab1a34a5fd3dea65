package dao;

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

import app.bridge.EpgSourceInsertAdapter;
import app.bridge.UpdateStatements;
import app.epg.EpgProgram;

/**
 * Data access for the epg_programs table. These are the queries and statements of the DAO role
 * (kind 0) of the merged class app.bridge.EpgProgramDao, whose other roles cannot be built yet.
 */
public final class EpgProgramDao {

    public final RoomDatabase database;
    public final EpgSourceInsertAdapter insertAdapter;
    public final UpdateStatements cleanupStatement;

    public EpgProgramDao(EpgDatabase_Impl impl) {
        database = impl;
        insertAdapter = new EpgSourceInsertAdapter(impl, 3);
        cleanupStatement = new UpdateStatements(impl, 3);
    }

    /**
     * Deletes up to 299 programmes that ended before time minus their channel's catch-up window
     * and returns how many went; the callers repeat it while whole batches go.
     */
    public final int deleteOlderThan(long time) {
        database.assertNotMainThread();
        SupportSQLiteStatement statement = cleanupStatement.acquire();
        statement.bindLong(1, time);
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

    public final void insertProgram(EpgProgram program) {
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            insertAdapter.insert(program);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * All programmes are inserted in one transaction, so a failure part way leaves none stored.
     */
    public final void insertPrograms(List<EpgProgram> programs) {
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            insertAdapter.insert(programs);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * True only when the table has no rows.
     */
    public final boolean isEmpty() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM epg_programs LIMIT 1", 0);
        return readPrograms(query).isEmpty();
    }

    /**
     * Programmes of the channels running at time: broadcast_start <= time < broadcast_end.
     */
    public final ArrayList<EpgProgram> getCurrentPrograms(Collection<Long> channelIds, Long time) {
        StringBuilder builder = new StringBuilder("SELECT * FROM epg_programs WHERE channel_id IN (");
        int size = channelIds.size();
        StringUtil.appendPlaceholders(builder, size);
        builder.append(") AND broadcast_start <= ");
        builder.append("?");
        builder.append(" AND broadcast_end > ");
        builder.append("?");
        int argCount = size + 2;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), argCount);
        bindIds(query, channelIds);
        query.bindLong(size + 1, time);
        query.bindLong(argCount, time);
        return readPrograms(query);
    }

    /**
     * One programme per channel lying wholly outside time: starting after it or ending before it.
     */
    public final ArrayList<EpgProgram> getNextPrograms(Collection<Long> channelIds, Long time) {
        StringBuilder builder = new StringBuilder("SELECT * FROM epg_programs WHERE channel_id IN (");
        int size = channelIds.size();
        StringUtil.appendPlaceholders(builder, size);
        String sql = builder.append(") AND (broadcast_start > ").append("?")
                .append(" OR broadcast_end < ").append("?").append(") GROUP BY channel_id").toString();
        int argCount = size + 2;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, argCount);
        bindIds(query, channelIds);
        query.bindLong(size + 1, time);
        query.bindLong(argCount, time);
        return readPrograms(query);
    }

    /**
     * Programmes of one channel ending after time.
     */
    public final ArrayList<EpgProgram> queryBetween(long channelId, long time) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM epg_programs WHERE channel_id = ? AND broadcast_end > ?", 2);
        query.bindLong(1, channelId);
        query.bindLong(2, time);
        return readPrograms(query);
    }

    public final ArrayList<EpgProgram> queryBetweenStart(long channelId, long time) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM epg_programs WHERE channel_id = ? AND broadcast_end > ?", 2);
        query.bindLong(1, channelId);
        query.bindLong(2, time);
        return readPrograms(query);
    }

    /**
     * Programmes of one channel with broadcast_start <= startBefore and broadcast_end > endAfter.
     */
    public final ArrayList<EpgProgram> queryBetweenRange(long channelId, long startBefore, long endAfter) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM epg_programs WHERE channel_id = ? AND broadcast_start <= ? AND broadcast_end > ?", 3);
        query.bindLong(1, channelId);
        query.bindLong(2, startBefore);
        query.bindLong(3, endAfter);
        return readPrograms(query);
    }

    // A null id is bound as SQL NULL, which never matches an IN list.
    private static void bindIds(RoomSQLiteQuery query, Collection<Long> channelIds) {
        int argIndex = 1;
        for (Long channelId : channelIds) {
            if (channelId == null) {
                query.bindNull(argIndex);
            } else {
                query.bindLong(argIndex, channelId);
            }
            argIndex++;
        }
    }

    private ArrayList<EpgProgram> readPrograms(RoomSQLiteQuery query) {
        database.assertNotMainThread();
        Cursor cursor = database.query(query, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int channelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channel_id");
            int startIndex = CursorUtil.getColumnIndexOrThrow(cursor, "broadcast_start");
            int endIndex = CursorUtil.getColumnIndexOrThrow(cursor, "broadcast_end");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "broadcast_title");
            int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "broadcast_description");
            ArrayList<EpgProgram> programs = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                EpgProgram program = new EpgProgram();
                program.programId = cursor.getLong(idIndex);
                program.channelId = cursor.getLong(channelIdIndex);
                program.broadcastStart = cursor.getLong(startIndex);
                program.broadcastEnd = cursor.getLong(endIndex);
                program.broadcastTitle = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                program.broadcastDescription = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                programs.add(program);
            }
            return programs;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
