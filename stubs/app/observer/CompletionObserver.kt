// The renamed RxJava CompletableObserver the merged app.holder.TaggedHolder implements: its onComplete is
// named finishAfterCleanup.
package app.observer

import io.reactivex.rxjava3.core.CompletableObserver

interface CompletionObserver : CompletableObserver {
    fun finishAfterCleanup()

    override fun onComplete() {
        finishAfterCleanup()
    }
}
