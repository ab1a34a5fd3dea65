// Stand-in for the renamed copy of WorkManagerImpl as the merged app.dispatch2.TaskDispatcher (kind 6)
// looks a work spec up: forwards to the served WorkManagerImpl's database.
package workdb

import android.content.Context
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.model.WorkSpec

class SpecLookup(private val database: WorkDatabase) {
    fun findById(id: String): WorkSpec? = database.workSpecDao().getWorkSpec(id)
}

class WorkDatabaseNames(private val database: WorkDatabase) {
    fun specDao() = SpecLookup(database)
}

class WorkManagerCore(private val impl: WorkManagerImpl) {
    val database get() = WorkDatabaseNames(impl.workDatabase)

    companion object {
        @JvmStatic
        fun getInstance(context: Context) = WorkManagerCore(WorkManagerImpl.getInstance(context)!!)
    }
}
