// Stand-in for media3 session's legacy media-button receiver state (R8-merged media3-session internals): the
// session compat whose controller takes the button events.
package androidx.media3.session;

public class u1d54u2e1u2bf {
    public Holder ʿʲʴ = new Holder();

    public static class Holder {
        public Object ˡˏˎ;
    }
}
