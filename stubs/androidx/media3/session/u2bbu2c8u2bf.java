// Stand-in for an R8-merged media3-session internal used by the copied session classes in androidx.media3.session. (a session result code).
package androidx.media3.session;

public class u2bbu2c8u2bf {
    public final int code;

    public u2bbu2c8u2bf(int code) {
        this.code = code;
    }
}
