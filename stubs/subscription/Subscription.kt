// The copy's name for RxJava3's Disposable (served).
package subscription

typealias Subscription = io.reactivex.rxjava3.disposables.Disposable
