// Stand-in for the gRPC internals that Firestore carries (R8-merged into the app), which no registry serves: no call is made.
package u2bcu2cfu1427;

/** Call options. */
public class u2cbu2ccu2bf {
}
