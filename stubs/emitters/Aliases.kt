// The app's name for RxJava3's SingleEmitter (served): an alias, not a copy.
package emitters

typealias ResultEmitter = io.reactivex.rxjava3.core.SingleEmitter<Any>
