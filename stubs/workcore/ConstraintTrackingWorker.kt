// Stand-in for the renamed copy of WorkManager's ConstraintTrackingWorker whose private state the merged
// app.dispatch2.TaskDispatcher (kind 6) drives: parameters (ᐧʿˡ), result future (ˏʲˇ), delegate (ˊʴˡ),
// lock (יˉˁ) and the constraints-unmet flag (ᐧˏʳ). The served class keeps these private and runs itself.
package workcore

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.impl.constraints.WorkConstraintsCallback
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.utils.futures.SettableFuture
import com.google.common.util.concurrent.ListenableFuture

class ConstraintTrackingWorker(context: Context, @JvmField val ᐧʿˡ: WorkerParameters) :
    ListenableWorker(context, ᐧʿˡ), WorkConstraintsCallback {
    @JvmField val יˉˁ = Any()
    @Volatile @JvmField var ᐧˏʳ = false
    @JvmField val ˏʲˇ: SettableFuture<Result> = SettableFuture.create()
    @JvmField var ˊʴˡ: ListenableWorker? = null

    override fun startWork(): ListenableFuture<Result> = ˏʲˇ

    override fun onAllConstraintsMet(workSpecs: List<WorkSpec>) {
    }

    override fun onAllConstraintsNotMet(workSpecs: List<WorkSpec>) {
        synchronized(יˉˁ) { ᐧˏʳ = true }
    }

    companion object {
        @JvmField
        val ˊˑˉ = "ConstraintTrkngWrkr"
    }
}
