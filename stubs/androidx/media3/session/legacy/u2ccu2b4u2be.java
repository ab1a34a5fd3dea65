// Stand-in for media3 session's legacy session holder (R8-merged media3-session internals).
package androidx.media3.session.legacy;

public class u2ccu2b4u2be {
    public Object ʳˋˑ;
}
