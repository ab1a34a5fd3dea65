// Stand-in for an R8-merged media3 internal class used by the copied session callbacks (a rating).
package u2c0u2beu2e1;

public class u2b4u2bbu2ca {
}
