// The app's name for RxJava 3's Disposable (served): an alias, not a copy.
package disposables

typealias Releasable = io.reactivex.rxjava3.disposables.Disposable
