// Stand-in for R8-merged library internals whose library is not identified (only the members the merged androidx.media3.session.u2bcu2c6u2b4 calls).
package u2bfu1d54u5d9;

public class u2beu2bbu2b3 {
    public final Observers ᵔʻˏ = new Observers();

    /** The registered observers and their lock. */
    public static class Observers {
        public final Object ʳˋˑ = new Object();

        public void ʲʴʾ(Runnable registration) { }
    }
}
