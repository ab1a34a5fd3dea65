// Stand-in for Firebase Remote Config internals (R8-merged into the app), which no registry serves: the app's defaults apply.
package u2c0u2bcu2b4;

/** The realtime handler's update builder. */
public class u2c7u2cau2b3 {
    public u2c7u2bcu2cc.u2cbu2c1u2bb ʿʲʴ(u2c8u2bfu2b4.u2cbu2ccu2bf config) throws u2beu2c9u2bd.u2cau2cfu2be {
        throw new u2beu2c9u2bd.u2cau2cfu2be();
    }
}
