// Stand-in for the renamed copy of WorkManager's constraints tracker as the merged
// app.dispatch2.TaskDispatcher (kind 6) builds it: forwards to the served WorkConstraintsTrackerImpl.
package constraints

import android.content.Context
import androidx.work.impl.constraints.WorkConstraintsCallback
import androidx.work.impl.constraints.WorkConstraintsTrackerImpl
import androidx.work.impl.constraints.trackers.Trackers
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.utils.taskexecutor.TaskExecutor

class ConstraintsChecker(context: Context, taskExecutor: TaskExecutor, callback: WorkConstraintsCallback) {
    private val tracker = WorkConstraintsTrackerImpl(Trackers(context, taskExecutor), callback)

    fun track(specs: List<WorkSpec>) = tracker.replace(specs)

    fun areAllConstraintsMet(workSpecId: String): Boolean = tracker.areAllConstraintsMet(workSpecId)
}
