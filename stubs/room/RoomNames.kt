// The copied WorkManager DAO's names: Room's RoomDatabase and pooled RoomSQLiteQuery (served).
package room

typealias Database = androidx.room.RoomDatabase

object QueryStatement {
    @JvmStatic fun acquire(argCount: Int, sql: String): androidx.room.RoomSQLiteQuery = androidx.room.RoomSQLiteQuery.acquire(sql, argCount)
}
