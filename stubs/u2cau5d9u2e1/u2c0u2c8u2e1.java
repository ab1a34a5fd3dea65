// Stand-in for the gRPC internals that Firestore carries (R8-merged into the app), which no registry serves: no call is made.
package u2cau5d9u2e1;

/** A client call. */
public class u2c0u2c8u2e1 {
}
