// Stand-in for the gRPC internals that Firestore carries (R8-merged into the app), which no registry serves: no call is made.
package u2bbu2c1u2d1;

/** A call listener. */
public class u2c6u2b9u2b3 {
    public u2c6u2b9u2b3(u2beu2bbu2b3 datastore, androidx.media3.session.u2cbu1d54u2c1 callback, u2bcu2cfu1427.u2cau2cfu2be[] calls) { }
}
