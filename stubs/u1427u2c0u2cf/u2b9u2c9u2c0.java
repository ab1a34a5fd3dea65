// Stand-in for a renamed type of kotlinx.serialization (not in the build): whether a class may be serialized polymorphically; no class is marked so here.
package u1427u2c0u2cf;

public final class u2b9u2c9u2c0 {
    public static boolean ʲˇʴ(u2e1u2bfu2c7.u2cbu2ccu2bf type) {
        return false;
    }
}
