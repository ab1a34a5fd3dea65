// Stand-in for a renamed type of kotlinx.serialization (not in the build): the nullable wrapper of a serializer.
package u2ccu2b2u2b9;

public final class u2bbu2cfu1d54 {
    public static Object ʾˊʲ(u2b9u2beu2cb.u2bbu2cfu1d54 serializer) {
        return serializer;
    }
}
