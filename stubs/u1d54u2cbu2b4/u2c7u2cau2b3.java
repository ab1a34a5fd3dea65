// Stand-in for Firebase Instance ID internals (R8-merged into the app), which no registry serves: no token exists.
package u1d54u2cbu2b4;

/** The instance-id provider. */
public class u2c7u2cau2b3 {
    public u2b2u2d1u2c8.u2bbu2cfu1d54 ʲʴʾ;
}
