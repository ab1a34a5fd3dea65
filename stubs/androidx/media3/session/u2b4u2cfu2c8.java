// Stand-in for Google Data Transport internals (Firebase's event store, R8-merged into the app), which no registry serves: nothing is logged or uploaded.
package androidx.media3.session;

/** The store function reading the client metrics' time window (kind 2). */
public class u2b4u2cfu2c8 implements u2bcu2c1u2cc.u1d54u2c8u2c9 {
    public u2b4u2cfu2c8(long now, int kind) { }

    @Override
    public Object apply(Object value) {
        return null;
    }
}
