// Stand-ins for the renamed copy of Room's InvalidationTracker as the merged app.dispatch2.TaskDispatcher
// (kind 11) refreshes it; the database side forwards to a served RoomDatabase.
package roomdb

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.ReentrantReadWriteLock

interface ObserverEntry {
    fun notifyByTableInvalidStatus(invalidatedTablesIds: Set<Int>)
}

class TrackerDatabase(private val room: RoomDatabase) {
    val readWriteLock = ReentrantReadWriteLock()

    fun openHelper(): SupportSQLiteOpenHelper = room.openHelper

    fun query(query: SupportSQLiteQuery, signal: CancellationSignal?): Cursor = room.query(query, signal)
}

abstract class TableChangeTracker(val database: TrackerDatabase) {
    val pendingRefresh = AtomicBoolean(false)
    val observerMap: MutableMap<Any?, Any?> = LinkedHashMap()
    var cleanupStatement: SupportSQLiteStatement? = null

    abstract fun ensureInitialization(): Boolean
}
