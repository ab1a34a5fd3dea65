// Stand-in for the gRPC internals that Firestore carries (R8-merged into the app), which no registry serves: no call is made.
package u2bcu2cfu1427;

/** A client interceptor. */
public class u2bdu2beu2ca {
}
