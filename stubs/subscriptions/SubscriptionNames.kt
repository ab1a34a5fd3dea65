// The app's name for RxJava3's Disposable (served): an alias, not a copy.
package subscriptions

typealias Subscription = io.reactivex.rxjava3.disposables.Disposable
