// Stand-in for an R8-merged media3 internal class that the merged androidx.media3.session.u2ccu2d1u1d54 uses (its private library state).
package u2c0u2beu2e1;

public class u2ceu2c7u2b2 {
    /** The empty player commands. */
    public static final u2ceu2c7u2b2 ʲʴʾ = new u2ceu2c7u2b2();
}
