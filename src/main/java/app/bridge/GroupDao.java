package app.bridge;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenvivan.fenvivan.groups.Group;

import java.util.ArrayList;

/**
 * Data access for the groups table. PlaylistDatabase_Impl builds it with no arguments and sets
 * the database, the insertion adapter and the delete statement directly.
 */
public final class GroupDao {

    public RoomDatabase database;
    public EpgSourceInsertAdapter insertAdapter;
    public UpdateStatements updateStatements;

    public final void deleteGroups(long playlistId) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = updateStatements.acquire();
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
            updateStatements.release(stmt);
        }
    }

    public final ArrayList<Group> queryGroups(int type, long playlistId) {
        RoomSQLiteQuery sql = RoomSQLiteQuery.acquire("SELECT * FROM 'groups' WHERE type = ? AND playlist_id = ?", 2);
        sql.bindLong(1, type);
        sql.bindLong(2, playlistId);
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(sql, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int playlistIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "group_name");
            int countIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channel_count");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            ArrayList<Group> groups = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                groups.add(new Group(cursor.getLong(idIndex), cursor.getLong(playlistIdIndex),
                        cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex),
                        cursor.getInt(countIndex), cursor.getInt(typeIndex)));
            }
            return groups;
        } finally {
            cursor.close();
            sql.release();
        }
    }
}
