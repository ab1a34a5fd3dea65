// The app's name for RxJava 3's SingleObserver (served): an alias, not a copy.
package single

typealias SingleResultObserver = io.reactivex.rxjava3.core.SingleObserver<Any>
