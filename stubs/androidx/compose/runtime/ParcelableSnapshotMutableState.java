// Stand-in for a Compose runtime internal (Compose is not in the build) that the merged androidx.compose.runtime.u2cbu2c1u2bb uses.
package androidx.compose.runtime;

import state.MutableState;
import state.SnapshotPolicy;

public class ParcelableSnapshotMutableState implements MutableState {
    public Object value;
    public final SnapshotPolicy policy;

    public ParcelableSnapshotMutableState(Object value, SnapshotPolicy policy) {
        this.value = value;
        this.policy = policy;
    }

    @Override
    public void setValue(Object value) {
        this.value = value;
    }
}
