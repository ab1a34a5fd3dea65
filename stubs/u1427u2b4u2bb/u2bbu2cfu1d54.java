// Stand-in for a renamed type of kotlinx.serialization (not in the build): the built-in serializer lookup; no class has one here.
package u1427u2b4u2bb;

public final class u2bbu2cfu1d54 {
    public static u2b9u2beu2cb.u2bbu2cfu1d54 ˎˆʻ(u2e1u2bfu2c7.u2cbu2ccu2bf type) {
        return null;
    }
}
