// Stand-in for an R8-merged media3 internal class that the merged androidx.media3.session.u2ccu2d1u1d54 uses (its private library state).
package androidx.media3.session;

public class u1d54u2c1u2bc {
    /** The session's player wrapper. */
    public Object ˈˑˋ;

    /** Plays through the controller with the given commands. */
    public void ˊʾˁ(@androidx.annotation.Nullable u2bcu2b9u2c7 controller, @androidx.annotation.Nullable u2c0u2beu2e1.u2ceu2c7u2b2 commands) {
    }

    /** Whether the session is released. */
    public boolean released;
    /** Whether a controller connection is still to be reported. */
    public boolean ʴˎʼ;
    /** The session's callback. */
    public Object ˆיʾ;
    /** The session's command dispatcher. */
    public u2b9u2bfu2be ʲˇʴ = new u2b9u2bfu2be();

    public boolean ʲʹ() {
        return released;
    }

    /** Whether the controller is the system UI's media notification controller. */
    public static boolean ʹˀᐧ(u2bcu2b9u2c7 controller) {
        return false;
    }

    /** Reports the controller's connection; true once it is done. */
    public boolean ˏʽˀ(u2bcu2b9u2c7 controller) {
        return true;
    }

    /** Runs a controller's custom command; the session has no handler for it here. */
    public Object ʽˀˏ(u2bcu2b9u2c7 controller, @androidx.annotation.Nullable u2c8u2cau2d1.u1d54u2c8u2c9 progressReporter, u2b2u2c6 command, android.os.Bundle args) {
        return com.google.common.util.concurrent.Futures.immediateFuture(new SessionResult(SessionResult.RESULT_ERROR_NOT_SUPPORTED));
    }
}
