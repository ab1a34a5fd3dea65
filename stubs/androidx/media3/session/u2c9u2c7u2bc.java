// Stand-in for an R8-merged media3-session internal used by the copied session classes in androidx.media3.session. (a session command task).
package androidx.media3.session;

public interface u2c9u2c7u2bc {
    void ˊʾˌ(Object listener, Object controller, int sequence);
}
