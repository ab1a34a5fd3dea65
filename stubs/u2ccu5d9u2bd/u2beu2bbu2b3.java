// Stand-in for a renamed type of kotlinx.serialization (not in the build): a JSON element.
package u2ccu5d9u2bd;

public class u2beu2bbu2b3 {
}
