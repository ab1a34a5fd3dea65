// Stand-in for Cloud Firestore internals (R8-merged into the app), which no registry serves: Firestore is not used here.
package u2b3u2b9;

/** A mutable document. */
public class u2c9u1d54u2ce {
    public Object ʳˋˑ;
    public int ʲʴʾ;
    public int ˊʾˌ;
    public u2e1u2b9u2bd ʾˁʴ;
    public u2e1u2b9u2bd ᵔʻˏ;

    public boolean ᵔʻˏ() {
        return false;
    }

    public boolean ʾˁʴ() {
        return false;
    }
}
