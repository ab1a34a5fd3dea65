/*
 * Decides which state record a provided value maps onto, reusing the current record where it fits
 * and otherwise creating one. resolveRecord is the entry point; subclasses supply createRecord.
 */
package androidx.compose.runtime

import androidx.appcompat.widget.u2c0u2c8u2e1
import snapshot.StateRecordSpec
import state.ImmutableRecord
import state.MutableRecord
import state.MutableState
import state.SnapshotPolicies
import state.SnapshotPolicy
import state.StateRecord
import state.StateRecordHead

abstract class u2cbu2c1u2bb(spec: StateRecordSpec) {
    @JvmField
    val stateRecord: StateRecordHead = StateRecordHead(spec)

    abstract fun createRecord(value: Any?): u2c0u2c8u2e1

    fun resolveRecord(provided: u2c0u2c8u2e1, current: StateRecord): StateRecord {
        var resolvedRecord: StateRecord? = null

        // A mutable current record is reused only when the provided ᵔʻˏ flag is set; the new value
        // is then written into its existing state. If the flag is clear, the code falls through
        // and a fresh ImmutableRecord is made.
        if (current is MutableRecord) {
            if (provided.ᵔʻˏ) {
                resolvedRecord = current
                val state = current.state
                val value = provided.ʾˁʴ()
                (state as MutableState).setValue(value)
            }
        } else if (current is ImmutableRecord && (provided.ʾˁʴ || provided.ʲʴʾ != null) && !provided.ᵔʻˏ) {
            val value = provided.ʾˁʴ()
            if (value == current.value) {
                resolvedRecord = current
            }
        }

        if (resolvedRecord == null) {
            if (provided.ᵔʻˏ) {
                val value = provided.ʲʴʾ
                // A missing policy falls back to SnapshotPolicies.defaultPolicy. Note that the new
                // state is seeded from the ʲʴʾ field, not from calling ʾˁʴ().
                val policy = (provided.ʳˋˑ as SnapshotPolicy?) ?: SnapshotPolicies.defaultPolicy
                val state = ParcelableSnapshotMutableState(value, policy)
                resolvedRecord = MutableRecord(state)
            } else {
                val value = provided.ʾˁʴ()
                resolvedRecord = ImmutableRecord(value)
            }
        }

        return resolvedRecord
    }
}
