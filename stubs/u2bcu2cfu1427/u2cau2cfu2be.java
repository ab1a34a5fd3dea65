// Stand-in for the gRPC internals that Firestore carries (R8-merged into the app), which no registry serves: no call is made.
package u2bcu2cfu1427;

/** A client call. */
public class u2cau2cfu2be {
    public void ˆיʾ(Object listener, u2ccu2d1u1d54 headers) { }

    public void ʾˁʴ() { }
}
