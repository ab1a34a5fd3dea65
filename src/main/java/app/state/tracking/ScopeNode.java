/*
 * Each node owns an entries container built on a fresh 16-slot array. EMPTY_NODE and ROOT_NODE are
 * distinct instances created once at class load.
 */
package app.state.tracking;

public final class ScopeNode {
    public static final ScopeNode EMPTY_NODE;
    public static final ScopeNode ROOT_NODE;

    public final u2e1u2cfu2cb.u2cau2cfu2be entries;

    public ScopeNode() {
        this.entries = new u2e1u2cfu2cb.u2cau2cfu2be(new u2ccu2d1u2c6.u2bbu2cfu1d54[16]);
    }

    static {
        EMPTY_NODE = new ScopeNode();
        ROOT_NODE = new ScopeNode();
    }
}
