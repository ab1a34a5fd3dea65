// Stand-ins for DataStore internals (its actor and update message are internal to the served library) used by the merged CaptureLambda.
package datastore

import kotlinx.coroutines.CompletableDeferred

class Actor(val sender: Any?)

class UpdateMessage(val ack: CompletableDeferred<Any?>)
