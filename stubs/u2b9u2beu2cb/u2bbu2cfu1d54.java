// Stand-in for a renamed type of kotlinx.serialization (not in the build): a serializer.
package u2b9u2beu2cb;

public class u2bbu2cfu1d54 {
}
