// Stand-in for a renamed type of kotlinx.serialization (not in the build): a merged descriptor-supplier lambda (the int picks the element).
package u2b3u2b4u2bb;

public class u2bbu2cfu1d54 {
    public final int kind;

    public u2bbu2cfu1d54(int kind) {
        this.kind = kind;
    }
}
