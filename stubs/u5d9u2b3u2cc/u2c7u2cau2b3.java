// Stand-in for Google Data Transport internals (Firebase's event store, R8-merged into the app), which no registry serves: nothing is logged or uploaded.
package u5d9u2b3u2cc;

public class u2c7u2cau2b3 {
    public u2c7u2cau2b3(u2bdu2beu2ca window, java.util.List logSourceMetrics, u2bbu2cfu1d54 globalMetrics, String appNamespace) { }
}
