// Stand-in for R8-merged library internals whose library is not identified (only the members the merged androidx.media3.session.u2bcu2c6u2b4 calls).
package u2b2u1d54u2c6;

public class u2cau2cfu2be {
    public u2cau2cfu2be(u2bfu1d54u5d9.u2bbu2cfu1d54 runner, u2bfu1d54u5d9.u2beu2bbu2b3 owner, u2bfu1d54u5d9.u2beu2cbu2ce watcher) { }
}
