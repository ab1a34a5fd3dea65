// Stand-in for Google Data Transport internals (Firebase's event store, R8-merged into the app), which no registry serves: nothing is logged or uploaded.
package u2c1u2bdu2bc;

/** A payload encoding. */
public class u2bbu2cfu1d54 {
    public final String ʳˋˑ;

    public u2bbu2cfu1d54(String name) {
        this.ʳˋˑ = name;
    }
}
