// Stand-in for Google Data Transport internals (Firebase's event store, R8-merged into the app), which no registry serves: nothing is logged or uploaded.
package u2c6u1427u2e1;

/** Priority to number mapping. */
public class u2c7u2cau2b3 {
    public static int ʳˋˑ(u2c1u2bdu2bc.u2cbu2ccu2bf priority) {
        return 0;
    }
}
