// Stand-in for a renamed type of kotlinx.serialization (not in the build): a descriptor builder argument.
package u2bfu2c8u1d54;

public class u2cbu2ccu2bf {
}
