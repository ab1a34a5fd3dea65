// Adapter over Room's RoomSQLiteQuery (served) in the argument order the merged DAO role uses.
package persistence;

import androidx.room.RoomSQLiteQuery;

public final class QueryStatement {
    private QueryStatement() {
    }

    public static RoomSQLiteQuery acquire(int argumentCount, String sql) {
        return RoomSQLiteQuery.acquire(sql, argumentCount);
    }
}
