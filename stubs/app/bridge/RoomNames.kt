// The merged app.bridge.ComponentHolder's names for Room members and the DAO helpers the database work
// joined (Room is served): aliases and one-line adapters, not copies.
package app.bridge

import androidx.room.RoomDatabase

typealias InsertAdapter = EpgSourceInsertAdapter
typealias EntityAdapter = PlaylistUpdateAdapter
typealias CleanupStatement = UpdateStatements

fun RoomDatabase.checkThread() = assertNotSuspendingTransaction()

fun RoomDatabase.markSuccessful() = setTransactionSuccessful()
