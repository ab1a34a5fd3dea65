// Stand-in for a renamed type of kotlinx.serialization (not in the build): the class reference a serializer is looked up for.
package u2e1u2bfu2c7;

public class u2cbu2ccu2bf {
}
