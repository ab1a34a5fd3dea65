// Stand-in for an R8-merged media3 session function (a Guava Function) applied to loaded bitmaps: passes the value on.
package androidx.media3.session;

public final class u2cfu2cc implements com.google.common.base.Function<Object, Object> {
    public final Object owner;
    public final int kind;

    public u2cfu2cc(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        return input;
    }
}
