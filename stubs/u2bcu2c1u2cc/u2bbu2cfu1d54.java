// Stand-in for Google Data Transport internals (Firebase's event store, R8-merged into the app), which no registry serves: nothing is logged or uploaded.
package u2bcu2c1u2cc;

/** A persisted event. */
public class u2bbu2cfu1d54 {
    public u2bbu2cfu1d54(long id, u2bbu2ceu2c1.u2cbu2b9u2bb transportContext, Object event) { }
}
