package app.bridge;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenvivan.fenvivan.database.EpgDatabase_Impl;

import java.util.ArrayList;
import java.util.List;

import app.epg.IdentityName;
import dao.EpgMetadataDao;

/**
 * Data access for the channel_names table: the display names of the EPG channel identifiers.
 */
public final class EpgChannelDao implements EpgMetadataDao {

    public final RoomDatabase database;
    public final EpgSourceInsertAdapter insertionAdapter;
    public final UpdateStatements deleteStatement;

    public EpgChannelDao(EpgDatabase_Impl db) {
        database = db;
        insertionAdapter = new EpgSourceInsertAdapter(db, 2);
        deleteStatement = new UpdateStatements(db, 2);
    }

    public final void delete(long channelId, String name) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = deleteStatement.acquire();
        stmt.bindLong(1, channelId);
        if (name == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, name);
        }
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

    /**
     * Every stored (channel id, name) pair of the identifiers of one EPG source.
     */
    public final ArrayList<IdentityName> getBySource(long sourceId) {
        RoomSQLiteQuery sql = RoomSQLiteQuery.acquire("SELECT channel_names.channel_id, channel_names.channel_name FROM channel_names INNER JOIN channel_identifiers ON channel_names.channel_id = channel_identifiers.id WHERE channel_identifiers.source_id = ?", 1);
        sql.bindLong(1, sourceId);
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(sql, null);
        try {
            ArrayList<IdentityName> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                result.add(new IdentityName(cursor.getLong(0), cursor.isNull(1) ? null : cursor.getString(1)));
            }
            return result;
        } finally {
            cursor.close();
            sql.release();
        }
    }

    /**
     * Identifier ids with this display name.
     */
    @Override
    public final List<Long> queryByName(String name) {
        RoomSQLiteQuery sql = RoomSQLiteQuery.acquire("SELECT channel_id FROM channel_names WHERE channel_name = ?", 1);
        if (name == null) {
            sql.bindNull(1);
        } else {
            sql.bindString(1, name);
        }
        return readIds(sql);
    }

    /**
     * Identifier ids with a display name equal to the identity or to one of the names.
     */
    @Override
    public final List<Long> queryByIdentity(String identity, List<String> names) {
        StringBuilder builder = new StringBuilder("SELECT channel_id FROM channel_names WHERE channel_name = ? OR channel_name IN (");
        int count = names == null ? 1 : names.size();
        StringUtil.appendPlaceholders(builder, count);
        builder.append(")");
        RoomSQLiteQuery sql = RoomSQLiteQuery.acquire(builder.toString(), count + 1);
        if (identity == null) {
            sql.bindNull(1);
        } else {
            sql.bindString(1, identity);
        }
        if (names == null) {
            sql.bindNull(2);
        } else {
            int index = 2;
            for (String name : names) {
                if (name == null) {
                    sql.bindNull(index);
                } else {
                    sql.bindString(index, name);
                }
                index++;
            }
        }
        return readIds(sql);
    }

    private ArrayList<Long> readIds(RoomSQLiteQuery sql) {
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(sql, null);
        try {
            ArrayList<Long> ids = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                ids.add(cursor.isNull(0) ? null : cursor.getLong(0));
            }
            return ids;
        } finally {
            cursor.close();
            sql.release();
        }
    }
}
