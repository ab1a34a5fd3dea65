// Stand-in for a renamed type of kotlinx.serialization (not in the build): a serial descriptor's builder classes.
package u2cbu2c9u2c7;

public class u2bdu2beu2ca {
    public static class u2c7u2cau2b3 {
    }
}
