// Stand-in for the gRPC internals that Firestore carries (R8-merged into the app), which no registry serves: no call is made.
package u2bbu2c1u2d1;

/** A metadata provider. */
public class u2bcu1427 {
}
