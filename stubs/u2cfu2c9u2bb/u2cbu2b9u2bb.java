// Stand-in for Google Data Transport internals (Firebase's event store, R8-merged into the app), which no registry serves: nothing is logged or uploaded.
package u2cfu2c9u2bb;

/** A client-metrics builder. */
public class u2cbu2b9u2bb {
    public Object ᵔיʾ;
    public Object ˡˏˎ = new java.util.ArrayList<>();
    public Object ˌˇˑ;
    public Object ᐧʻˁ;
}
