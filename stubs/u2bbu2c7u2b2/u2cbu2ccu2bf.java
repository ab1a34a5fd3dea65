// Stand-in for the gRPC internals that Firestore carries (R8-merged into the app), which no registry serves: no call is made.
package u2bbu2c7u2b2;

/** A call's metadata applier. */
public class u2cbu2ccu2bf {
    public boolean ʳˋˑ;
    public Object ᵔʻˏ;
    public Object ˊʾˌ;
    public Object ʲʴʾ;
    public Object ʾˁʴ;
    public Object ˆיʾ;
    public Object ˏˆˉ;

    public void ʳˋˑ(Object status) { }

    public void ʲʴʾ(Object call) { }
}
