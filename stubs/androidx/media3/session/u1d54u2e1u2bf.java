// Stand-in for media3 session's legacy media-button receiver state (R8-merged media3-session internals): the
// session compat whose controller takes the button events.
package androidx.media3.session;

public class u1d54u2e1u2bf {
    public Holder ʿʲʴ = new Holder();

    public static class Holder {
        public Object ˡˏˎ;
    }
    /** The session's controller-command dispatcher. */
    public Dispatcher ˏˆˉ = new Dispatcher();

    public static class Dispatcher {
        public void ʽˀˏ(u2bcu2b9u2c7 controller, Object sequence, u2b2u2c6 command, android.os.Bundle args) { }
    }
}
