// Stand-in for an R8-merged media3 internal class that the merged androidx.media3.session.u2ccu2d1u1d54 uses (its private library state).
package androidx.media3.session;

public class u1d54u2c1u2bc {
    /** The session's player wrapper. */
    public Object ˈˑˋ;

    /** Plays through the controller with the given commands. */
    public void ˊʾˁ(@androidx.annotation.Nullable u2bcu2b9u2c7 controller, @androidx.annotation.Nullable u2c0u2beu2e1.u2ceu2c7u2b2 commands) {
    }
}
