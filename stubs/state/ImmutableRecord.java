// Stand-in for a Compose runtime internal (Compose is not in the build) that the merged androidx.compose.runtime.u2cbu2c1u2bb uses.
package state;

public class ImmutableRecord extends StateRecord {
    public final Object value;

    public ImmutableRecord(Object value) {
        this.value = value;
    }
}
