// Stand-in for a Compose runtime internal (Compose is not in the build) that the merged androidx.compose.runtime.u2cbu2c1u2bb uses.
package state;

import java.util.Objects;

public final class SnapshotPolicies {
    public static final SnapshotPolicy defaultPolicy = Objects::equals;

    private SnapshotPolicies() {
    }
}
