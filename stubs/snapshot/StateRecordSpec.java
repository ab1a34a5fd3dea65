// Stand-in for a Compose runtime internal (Compose is not in the build) that the merged androidx.compose.runtime.u2cbu2c1u2bb uses.
package snapshot;

public class StateRecordSpec {
}
