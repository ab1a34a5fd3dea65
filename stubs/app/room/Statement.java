// The copied WorkManager DAO's query factory: Room's pooled RoomSQLiteQuery (served).
package app.room;

import androidx.room.RoomSQLiteQuery;

public final class Statement {
    private Statement() {
    }

    public static RoomSQLiteQuery create(int argCount, String sql) {
        return RoomSQLiteQuery.acquire(sql, argCount);
    }
}
