// Stand-in for Google Data Transport internals (Firebase's event store, R8-merged into the app), which no registry serves: nothing is logged or uploaded.
package u5d9u2b3u2cc;

public class u2cbu2c1u2bb {
    public u2cbu2c1u2bb(long count, u2cbu2ccu2bf reason) { }
}
