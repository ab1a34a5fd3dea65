// Stand-in for the gRPC internals that Firestore carries (R8-merged into the app), which no registry serves: no call is made.
package u2bcu2cfu1427;

/** A call status. */
public class u2c6u2b9u2bc {
    public static final u2c6u2b9u2bc ˏʽˀ = new u2c6u2b9u2bc();

    public u2c6u2b9u2bc ˊʾˌ(Throwable cause) {
        return this;
    }
}
