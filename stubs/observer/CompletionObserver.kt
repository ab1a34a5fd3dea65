// The copy's name for RxJava3's CompletableObserver (served).
package observer

typealias CompletionObserver = io.reactivex.rxjava3.core.CompletableObserver
