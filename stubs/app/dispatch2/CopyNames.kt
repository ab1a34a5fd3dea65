// Names of private members of the library copies that the merged app.dispatch2.TaskDispatcher reads
// (Worker's result future, Material's bottom-sheet settling, MotionLayout's state cache, WorkManager's
// worker factory), mapped onto the served classes' own members.
package app.dispatch2

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.customview.widget.ViewDragHelper
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import com.google.android.material.bottomsheet.BottomSheetBehavior

private fun declared(owner: Class<*>, name: String) = owner.getDeclaredField(name).apply { isAccessible = true }

/** Worker.mFuture, the future its startWork returns. */
@Suppress("UNCHECKED_CAST")
val Worker.ᐧʿˡ: SettableFuture<ListenableWorker.Result>
    get() = declared(Worker::class.java, "mFuture").get(this) as SettableFuture<ListenableWorker.Result>

/** BottomSheetBehavior.viewDragHelper. */
val BottomSheetBehavior<*>.ˇˈˌ: ViewDragHelper?
    get() = declared(BottomSheetBehavior::class.java, "viewDragHelper").get(this) as ViewDragHelper?

/** BottomSheetBehavior.state. */
val BottomSheetBehavior<*>.ᐧˈˆ: Int
    get() = state

/** BottomSheetBehavior.setStateInternal(state). */
fun BottomSheetBehavior<*>.ʲʴי(state: Int) {
    BottomSheetBehavior::class.java.getDeclaredMethod("setStateInternal", Int::class.javaPrimitiveType)
        .apply { isAccessible = true }.invoke(this, state)
}

/** The settling step as the copy calls it (callbacks deferred). */
fun ViewDragHelper.continueSettling(): Boolean = continueSettling(true)

/** MotionLayout.mStateCache; ʳˋˑ() applies it. */
class MotionStateCache(private val cache: Any?) {
    fun ʳˋˑ() {
        cache?.javaClass?.getDeclaredMethod("apply")?.apply { isAccessible = true }?.invoke(cache)
    }
}

val MotionLayout.ˋיˉ: MotionStateCache
    get() = MotionStateCache(declared(MotionLayout::class.java, "mStateCache").get(this))

/** WorkerFactory.createWorkerWithDefaultFallback. */
fun WorkerFactory.ʳˋˑ(context: android.content.Context, className: String?, parameters: WorkerParameters): ListenableWorker? =
    createWorkerWithDefaultFallback(context, requireNotNull(className), parameters)
