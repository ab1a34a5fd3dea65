// The renamed RxJava Disposable handed to the merged app.holder.TaggedHolder's onSubscribe.
package app.subscription

typealias Subscription = io.reactivex.rxjava3.disposables.Disposable
