// The app's name for RxJava 3's CompletableObserver (served): an alias, not a copy.
package completable

typealias CompletionObserver = io.reactivex.rxjava3.core.CompletableObserver
