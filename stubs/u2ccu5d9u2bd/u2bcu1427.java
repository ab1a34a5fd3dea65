// Stand-in for a renamed type of kotlinx.serialization (not in the build): a lazily built descriptor.
package u2ccu5d9u2bd;

public class u2bcu1427 {
    public final u2b3u2b4u2bb.u2bbu2cfu1d54 supplier;

    public u2bcu1427(u2b3u2b4u2bb.u2bbu2cfu1d54 supplier) {
        this.supplier = supplier;
    }
}
