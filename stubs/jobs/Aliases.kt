// The app's names for kotlinx.coroutines' Job and Deferred (served): aliases, not copies.
package jobs

typealias Work = kotlinx.coroutines.Job
typealias DeferredWork = kotlinx.coroutines.Deferred<Any?>
