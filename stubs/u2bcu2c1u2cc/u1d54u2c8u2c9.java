// Stand-in for Google Data Transport internals (Firebase's event store, R8-merged into the app), which no registry serves: nothing is logged or uploaded.
package u2bcu2c1u2cc;

/** A function applied to the store's database or cursor. */
public interface u1d54u2c8u2c9 {
    Object apply(Object value);
}
