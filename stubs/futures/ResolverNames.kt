// The app's names for androidx.concurrent's CallbackToFutureAdapter types (served): aliases, not copies.
package futures

typealias FutureResolver = androidx.concurrent.futures.CallbackToFutureAdapter.Resolver<Any>
typealias FutureCompleter = androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Any>
