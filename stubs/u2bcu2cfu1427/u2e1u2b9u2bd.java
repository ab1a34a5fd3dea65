// Stand-in for the gRPC internals that Firestore carries (R8-merged into the app), which no registry serves: no call is made.
package u2bcu2cfu1427;

/** A call context. */
public class u2e1u2b9u2bd {
    public u2e1u2b9u2bd ʳˋˑ() {
        return this;
    }

    public void ʾˁʴ(u2e1u2b9u2bd previous) { }
}
