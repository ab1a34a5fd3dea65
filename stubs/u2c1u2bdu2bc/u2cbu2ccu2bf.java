// Stand-in for Google Data Transport internals (Firebase's event store, R8-merged into the app), which no registry serves: nothing is logged or uploaded.
package u2c1u2bdu2bc;

/** An event priority. */
public class u2cbu2ccu2bf {
}
