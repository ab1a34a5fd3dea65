// The app's name for RxJava3's SingleOnSubscribe (served): an alias, not a copy.
package reactive

typealias SubscribeAction = io.reactivex.rxjava3.core.SingleOnSubscribe<Any>
