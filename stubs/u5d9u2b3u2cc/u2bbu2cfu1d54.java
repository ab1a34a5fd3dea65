// Stand-in for Google Data Transport internals (Firebase's event store, R8-merged into the app), which no registry serves: nothing is logged or uploaded.
package u5d9u2b3u2cc;

public class u2bbu2cfu1d54 {
    public u2bbu2cfu1d54(u1d54u2c8u2c9 storageMetrics) { }
}
